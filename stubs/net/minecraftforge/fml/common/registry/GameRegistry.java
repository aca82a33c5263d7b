// Stand-in for Forge's GameRegistry (the host's loader): names become <modid>:<name>.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.Loader;

public class GameRegistry {
    public static <T extends Block> T registerBlock(T block, String name) {
        // put silently replaces a duplicate name, whereas Forge rejects duplicates.
        Block.field_149771_c.put(Loader.activeModId + ":" + name, block);
        registerItem(new ItemBlock(block), name);
        return block;
    }

    public static <T extends Item> T registerItem(T item, String name) {
        Item.field_150901_e.put(Loader.activeModId + ":" + name, item);
        return item;
    }
}
