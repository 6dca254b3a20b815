package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;

/** Stand-in for LaunchWrapper's Launch: its class loader and blackboard; launch boots Mixin. */
public class Launch {

    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();

    public static void launch() {
        MixinBootstrap.init();
    }
}
