package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Forge's Configuration: categories of typed entries (I:Name=1) in a text file. */
public class Configuration {

    private final File file;
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Forge's constructor loads the file at once; here nothing is read until load().
     */
    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file when it exists; throws on a line that it can't read. */
    public void load() throws IOException {
        String category = null;
        for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
            line = line.trim();
            if (category == null && line.endsWith(" {")) {
                category = line.substring(0, line.length() - 2);
            } else if (category != null && line.equals("}")) {
                category = null;
            } else if (category != null && line.matches("[IB]:.+=.*")) {
                get(category, line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1), null);
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                throw new IOException("Can't read line: " + line);
            }
        }
        changed = false;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        // A non-integer throws here; Forge returns the default instead and adds range and default
        // to the comment.
        int value = Integer.parseInt(get(category, "I:" + name, "" + defaultValue, comment));
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get(category, "B:" + name, "" + defaultValue, comment);
        // Anything but true or false throws here, where Forge returns the default.
        if (!value.matches("true|false")) {
            throw new IllegalArgumentException(name + "=" + value);
        }
        return Boolean.parseBoolean(value);
    }

    private String get(String category, String key, String defaultValue, String comment) {
        Map<String, String[]> entries = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        changed |= entries.putIfAbsent(key, new String[] {defaultValue, null}) == null;
        entries.get(key)[1] = comment;
        return entries.get(key)[0];
    }

    public boolean hasChanged() {
        return changed;
    }

    /** Writes every category and entry with its comment, making the folder when needed. */
    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, entries) -> {
            lines.add(category + " {");
            entries.forEach((key, entry) -> {
                if (entry[1] != null) {
                    lines.add("    # " + entry[1]);
                }
                lines.add("    " + key + "=" + entry[0]);
            });
            lines.add("}");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
