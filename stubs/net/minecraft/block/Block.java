// Stand-in for Minecraft's Block (the host): the members this mod calls, and the block name registry.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.RegistryNamespaced;

public class Block {
    public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<Block>();

    protected final BlockState field_176227_L;
    private IBlockState defaultState;
    public float field_149782_v;
    public float field_149781_w;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    public Block(Material material) {
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    public static Block func_149684_b(String name) {
        return field_149771_c.get(name);
    }

    protected BlockState func_180661_e() {
        return new BlockState(this);
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    protected Block func_149722_s() {
        field_149782_v = -1.0F;
        return this;
    }

    /**
     * Stores the resistance as given, unlike Minecraft's Block, which keeps three times the value.
     */
    public Block func_149752_b(float resistance) {
        field_149781_w = resistance;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return creativeTab;
    }
}
