package mekanism.common.capabilities;

/** Stand-in for Mekanism's capabilities. */
public class Capabilities {

    public static final Object EVAPORATION_SOLAR_CAPABILITY = new Object();
}
