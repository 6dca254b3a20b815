package zaltavel;

/**
 * Constant values for this mod; MODID also names the mixin config file.
 */
public class Tags {

    public static final String MODID = "zaltavel";
    public static final String MODNAME = "Thermal Evaporation Tweaks";
    public static final String VERSION = "1.0.0";

    //Do not allow this class to be constructed
    private Tags() {
    }
}
