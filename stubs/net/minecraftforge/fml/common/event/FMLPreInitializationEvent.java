package net.minecraftforge.fml.common.event;

import java.io.File;

/** Stand-in for Forge's pre-initialization event. */
public class FMLPreInitializationEvent {

    private final File configFile;

    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    /**
     * Gives the file passed in; Forge's derives it from the mod id.
     */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
