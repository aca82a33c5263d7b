// Stand-in for Minecraft's BlockState (the host): the base state of a block; properties are not modelled.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState {
    private final IBlockState baseState;

    public BlockState(final Block block, IProperty... properties) {
        baseState = () -> block;
    }

    public IBlockState func_177621_b() {
        return baseState;
    }
}
