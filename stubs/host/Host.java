package host;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import zaltavel.MixinLoader;

/**
 * Stand-in for LaunchWrapper and MixinBooter: a java agent that boots the real Mixin, adds the
 * configs that MixinLoader names and passes each class through Mixin's transformers.
 */
public class Host {

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("org.apache.logging.log4j.simplelog.StatusLogger.level", "OFF");
        Launch.launch();
        for (String config : new MixinLoader().getMixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Unlike LaunchWrapper, which transforms only classes its own loader defines, this
        // transforms each class defined after this point.
        instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> {
            String className = name.replace('/', '.');
            for (IClassTransformer transformer : Launch.classLoader.getTransformers()) {
                bytes = transformer.transform(className, className, bytes);
            }
            return bytes;
        });
    }
}
