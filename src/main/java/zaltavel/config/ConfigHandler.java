/*
 * Holds the mod's settings as static fields that the mixin reads directly on each use. Defaults
 * are set when the class loads, so values exist before the file is read. A call to init loads the
 * file, overwrites the fields it reads with stored or default values inside their allowed ranges,
 * and saves the file if it changed.
 */
package zaltavel.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {
    /**
     * Stays null until init runs, then keeps the loaded Forge Configuration reachable.
     */
    public static Configuration config;
    /**
     * Layer count that replaces the controller's built-in limit of 18; init keeps it between 18
     * and 255.
     */
    public static int maxHeight = 255;
    public static int multiplierAdv;
    public static int multiplierHybrid;
    public static int multiplierPerfectHybrid;
    public static int multiplierQuantum;
    public static int multiplierSpectral;
    public static int multiplierProtonic;
    public static int multiplierSingular;
    public static int multiplierDiffractive;
    public static int multiplierPhotonic;
    public static int multiplierNeutron;
    public static int multiplierCrystal;
    public static int multiplierNeutronium;
    public static int multiplierInfinity;
    public static boolean RequireCanSeeSun;

    static {
        // Defaults double per tier, from 2 for Advanced to 4096 for Neutronium, with Infinity at
        // Integer.MAX_VALUE; they stand until init overwrites the fields it reads.
        multiplierAdv = 2;
        multiplierHybrid = 4;
        multiplierPerfectHybrid = 8;
        multiplierQuantum = 16;
        multiplierSpectral = 32;
        multiplierProtonic = 64;
        multiplierSingular = 128;
        multiplierDiffractive = 256;
        multiplierPhotonic = 512;
        multiplierNeutron = 1024;
        multiplierCrystal = 2048;
        multiplierNeutronium = 4096;
        multiplierInfinity = Integer.MAX_VALUE;
        RequireCanSeeSun = true;

    }
    /**
     * Any exception while loading or reading is printed to standard error, and the fields not yet
     * read keep their current values.
     */
    public static void init(File configFile) {
        config = new Configuration(configFile);

        try {
            config.load();

            // The stored value is clamped to 18..255, and 255 is used when the key is absent.
            maxHeight =  config.getInt("MaxHeight", "01_StructureHeight",
                255, 18, 255, "Maximum Height of the Structure");
            RequireCanSeeSun =  config.getBoolean("RequireCanSeeSun", "02_SolarsBehavior", true,
                "Require sunlight for multiplier");

            // Every multiplier has a floor of 1, so a configured tier never shrinks output below
            // the unmodified amount.
            multiplierAdv = config.getInt("01_MultiplierAdv", "03_SolarsMultipliers",
                    2, 1, Integer.MAX_VALUE, "Multiplier for Advanced Solar Station");

            multiplierHybrid = config.getInt("02_MultiplierHybrid", "03_SolarsMultipliers",
                    4, 1, Integer.MAX_VALUE, "Multiplier for Hybrid Solar Station");

            multiplierPerfectHybrid = config.getInt("03_MultiplierPerfectHybrid", "03_SolarsMultipliers",
                    8, 1, Integer.MAX_VALUE, "Multiplier for Perfect Hybrid Solar Station");

            multiplierQuantum = config.getInt("04_MultiplierQuantum", "03_SolarsMultipliers",
                    16, 1, Integer.MAX_VALUE, "Multiplier for Quantum Solar Station");

            multiplierSpectral = config.getInt("05_MultiplierSpectral", "03_SolarsMultipliers",
                    32, 1, Integer.MAX_VALUE, "Multiplier for Spectral Solar Station");

            multiplierProtonic = config.getInt("06_MultiplierProtonic", "03_SolarsMultipliers",
                    64, 1, Integer.MAX_VALUE, "Multiplier for Protonic Solar Station");

            multiplierSingular = config.getInt("07_MultiplierSingular", "03_SolarsMultipliers",
                    128, 1, Integer.MAX_VALUE, "Multiplier for Singular Solar Station");

            multiplierDiffractive = config.getInt("08_MultiplierDiffractive", "03_SolarsMultipliers",
                    256, 1, Integer.MAX_VALUE, "Multiplier for Diffractive Solar Station");

            multiplierPhotonic = config.getInt("09_MultiplierPhotonic", "03_SolarsMultipliers",
                    512, 1, Integer.MAX_VALUE, "Multiplier for Photonic Solar Station");

            multiplierNeutron = config.getInt("10_MultiplierNeutron", "03_SolarsMultipliers",
                    1024, 1, Integer.MAX_VALUE, "Multiplier for Neutron Solar Station");

        } catch (Exception e) {
            System.err.println("Error loading ZaltaVel config: " + e.getMessage());
        } finally {
            // Runs even after a failure; config was assigned before the try, so it is non-null
            // here.
            if (config.hasChanged()) {
                config.save();
            }
        }
    }
}
