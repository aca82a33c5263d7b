// Stand-in for MinecraftEdu's creative tabs (optional host mod).
package mcedu.forgemod;

import net.minecraft.creativetab.CreativeTabs;

public class EduCreativeTabs {
    public static CreativeTabs tabEduBlock = new CreativeTabs("tabEduBlock");
}
