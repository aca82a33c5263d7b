// Stand-in for Minecraft's Container (the host): a list of slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {
    private final List<Slot> slots = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return slots.get(index);
    }
}
