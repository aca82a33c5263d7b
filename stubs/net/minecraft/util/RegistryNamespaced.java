// Stand-in for Minecraft's name registry (the host): names to objects, iterable in registration order.
package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

public class RegistryNamespaced<V> extends LinkedHashMap<String, V> implements Iterable<V> {
    @Override
    public Iterator<V> iterator() {
        return values().iterator();
    }

    public String getName(V value) {
        for (Map.Entry<String, V> entry : entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }
}
