package zaltavel;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import zaltavel.config.ConfigHandler;

/** The mod: Forge calls preInit, which loads the config. */
@Mod(modid = Tags.MODID, name = Tags.MODNAME, version = Tags.VERSION)
public class ZaltaVel {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigHandler.init(event.getSuggestedConfigurationFile());
    }
}
