// Stand-in for Minecraft's ItemStack (the host): an item and a count, saved to NBT by registry name.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    private final Item item;

    public ItemStack(Item item, int size) {
        this.item = item;
        field_77994_a = size;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_77979_a(int amount) {
        field_77994_a -= amount;
        return new ItemStack(item, amount);
    }

    /**
     * Writes only id and count; Minecraft also saves damage and any extra tag data.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", Item.field_150901_e.getName(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.field_150901_e.get(tag.func_74779_i("id"));
        return item != null ? new ItemStack(item, tag.func_74771_c("Count")) : null;
    }
}
