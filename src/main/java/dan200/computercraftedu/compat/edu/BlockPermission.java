/*
 * Defines a single-state block type whose name is the shortName under the computercraftedu:
 * prefix, and which joins the MinecraftEdu creative tab only when that mod is detected.
 */
package dan200.computercraftedu.compat.edu;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockPermission extends Block {

    public BlockPermission(String shortName) {
        super(Material.field_151576_e);

        func_149722_s();
        func_149752_b(6000000.0F);
        func_149663_c("computercraftedu:" + shortName);

        // The tab is set only if MinecraftEdu is detected and its tab field yields a non-null
        // value; otherwise no tab is set here.
        if (MinecraftEdu.isMinecraftEduInstalled()) {
            CreativeTabs tab = MinecraftEdu.getCreativeTab();
            if (tab != null) {
                func_149647_a(tab);
            }
        }
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockState func_180661_e() {
        return new BlockState(this);
    }

    /**
     * Every metadata value maps to the default state and every state maps back to 0, so the block
     * has exactly one state.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return state;
    }

}
