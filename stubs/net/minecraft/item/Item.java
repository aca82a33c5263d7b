// Stand-in for Minecraft's Item (the host): the item registry and unlocalised names.
package net.minecraft.item;

import net.minecraft.util.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<Item>();

    private String unlocalizedName;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }
}
