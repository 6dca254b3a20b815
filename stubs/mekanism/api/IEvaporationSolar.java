package mekanism.api;

/** Stand-in for Mekanism's evaporation solar. */
public interface IEvaporationSolar {

    boolean canSeeSun();
}
