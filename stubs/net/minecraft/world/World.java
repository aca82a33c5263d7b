// Stand-in for Minecraft's World (the host): a map of block states, air where nothing was set, 256 high.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

public class World implements IBlockAccess {
    private static final IBlockState AIR = new Block(Material.field_151579_a).func_176223_P();

    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : AIR;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        return true;
    }

    public int func_72800_K() {
        return 256;
    }
}
