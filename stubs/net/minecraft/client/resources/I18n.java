// Stand-in for Minecraft's I18n (the host): translations from each loaded mod's en_US.lang.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> translations = new HashMap<String, String>();

    public static void load(String modid) {
        // Reads only en_US and skips a missing file quietly, while Minecraft loads the chosen
        // language from each resource pack.
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang");
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int split = line.indexOf('=');
                if (split > 0 && !line.startsWith("#")) {
                    translations.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String format = translations.get(key);
        return format != null ? String.format(format, args) : key;
    }
}
