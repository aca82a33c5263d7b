// Stand-in for Forge's Configuration (the host's loader): boolean settings in a file of
// "category {" blocks holding "B:key=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    /**
     * Forge's constructor already loads the file, but this stub reads nothing until load() is
     * called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int split = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.startsWith("B:") && split > 0) {
                    // Only boolean "B:" lines inside a block are kept; Forge's loader also reads
                    // other property types, nested categories and comments, which this stub drops.
                    category(category).put(line.substring(2, split), new Property(line.substring(split + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, boolean defaultValue) {
        Map<String, Property> properties = category(category);
        if (!properties.containsKey(key)) {
            properties.put(key, new Property(Boolean.toString(defaultValue)));
        }
        return properties.get(key);
    }

    public void save() {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            lines.add(category.getKey() + " {");
            for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
                lines.add("    B:" + property.getKey() + "=" + property.getValue().value);
            }
            lines.add("}");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, Property> category(String name) {
        if (!categories.containsKey(name)) {
            categories.put(name, new TreeMap<String, Property>());
        }
        return categories.get(name);
    }
}
