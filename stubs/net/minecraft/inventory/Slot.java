// Stand-in for Minecraft's Slot (the host): one inventory slot and where it shows on screen.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int index;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        field_75223_e = x;
        field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }
}
