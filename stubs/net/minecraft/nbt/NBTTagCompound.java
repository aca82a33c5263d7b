// Stand-in for Minecraft's NBTTagCompound (the host): named values in memory.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        Object value = tags.get(key);
        return value instanceof Byte ? (Byte) value : 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, Object tag) {
        tags.put(key, tag);
    }

    /**
     * The type is ignored; Minecraft gives an empty list when the stored list holds another tag
     * type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }
}
