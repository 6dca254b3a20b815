package net.minecraft.launchwrapper;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for LaunchWrapper's class loader: has no classes of its own; keeps Mixin's transformers. */
public class LaunchClassLoader extends ClassLoader {

    private final Map<String, Class<?>> cachedClasses = new HashMap<>();
    private final List<IClassTransformer> transformers = new ArrayList<>();

    public LaunchClassLoader() {
        super(LaunchClassLoader.class.getClassLoader());
    }

    /**
     * Empty here; LaunchWrapper records the prefix.
     */
    public void addClassLoaderExclusion(String prefix) {
    }

    public List<URL> getSources() {
        return new ArrayList<>();
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public void registerTransformer(String name) throws ReflectiveOperationException {
        transformers.add((IClassTransformer) Class.forName(name).newInstance());
    }

    /**
     * Null here; LaunchWrapper returns the class file's bytes.
     */
    public byte[] getClassBytes(String name) {
        return null;
    }
}
