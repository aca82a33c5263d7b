// Stand-in for MinecraftEdu's mod (optional host mod): registers its three permission blocks.
package mcedu.forgemod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "mcedu")
public class EduMod {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        for (String name : new String[] {"blockBuildAllow", "blockBuildDisallow", "blockBorder"}) {
            GameRegistry.registerBlock(new Block(Material.field_151576_e).func_149663_c(name).func_149647_a(EduCreativeTabs.tabEduBlock), name);
        }
    }
}
