/*
 * Checks how SimpleInventory handles its slots: taking part or all of a stack, removing and
 * clearing, out-of-range slots, and an NBT round trip over 256 slots.
 */
package dan200.computercraftedu.shared.util;

import static org.junit.Assert.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class SimpleInventoryTest {
    private static final Item STICK = GameRegistry.registerItem(new Item(), "stick");

    @Test
    public void splitRemoveAndClear() {
        SimpleInventory inventory = new SimpleInventory("chest", 3);
        ItemStack stack = new ItemStack(STICK, 10);
        inventory.func_70299_a(0, stack);
        // Taking 4 of 10 returns a stack of 4 and leaves 6 in the slot.
        assertEquals(4, inventory.func_70298_a(0, 4).field_77994_a);
        assertEquals(6, inventory.func_70301_a(0).field_77994_a);
        // Taking the remaining 6 hands back the original object and empties the slot.
        assertSame(stack, inventory.func_70298_a(0, 6));
        assertNull(inventory.func_70301_a(0));
        assertNull(inventory.func_70298_a(0, 1));

        inventory.func_70299_a(1, stack);
        assertSame(stack, inventory.func_70304_b(1));
        assertNull(inventory.func_70301_a(1));
        inventory.func_70299_a(2, stack);
        // Slot 9 lies past the end of a 3-slot inventory, and the test expects this call not to
        // throw and the later read to give null.
        inventory.func_70299_a(9, stack);
        inventory.func_174888_l();
        assertNull(inventory.func_70301_a(2));
        assertNull(inventory.func_70301_a(9));
    }

    @Test
    public void nbtRoundTripKeepsSlotsAbove127AndClearsTheRest() {
        SimpleInventory inventory = new SimpleInventory("chest", 256);
        inventory.func_70299_a(3, new ItemStack(STICK, 5));
        // Slot 200 is above 127, the largest signed byte, and the test name requires it to survive
        // the round trip.
        inventory.func_70299_a(200, new ItemStack(STICK, 7));
        NBTTagCompound tag = new NBTTagCompound();
        inventory.writeToNBT(tag);

        SimpleInventory loaded = new SimpleInventory("chest", 256);
        loaded.func_70299_a(4, new ItemStack(STICK, 1));
        loaded.readFromNBT(tag);
        assertEquals(5, loaded.func_70301_a(3).field_77994_a);
        assertSame(STICK, loaded.func_70301_a(200).func_77973_b());
        assertEquals(7, loaded.func_70301_a(200).field_77994_a);
        // Reading the tag clears slot 4, which held a stack but is not in the tag.
        assertNull(loaded.func_70301_a(4));
    }
}
