/*
 * Runs the mod's two startup steps. preInit reads the turtlesCanBuild setting from the suggested
 * config file, with true as the default, and saves the file. It then registers four
 * BlockPermission blocks and the programming icon item. init, which the loader runs later,
 * registers the turtle permission provider.
 */
package dan200.computercraftedu;

import dan200.computercraft.api.permissions.TurtlePermissions;
import dan200.computercraftedu.compat.edu.BlockPermission;
import dan200.computercraftedu.compat.edu.MCEduTurtlePermissionProvider;
import dan200.computercraftedu.shared.items.ItemProgrammingIcon;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "computercraftedu")
public class ComputerCraftEdu {

    /**
     * Static holders that stay null until preInit has run; each is set to the object the registry
     * returned for that name.
     */
    public static class Blocks {
        public static BlockPermission turtleBorder;
        public static BlockPermission turtleAntiBorder;
        public static BlockPermission turtleBuildAllow;
        public static BlockPermission turtleBuildDisallow;
    }

    /**
     * Static and mutable: code and tests outside preInit may reassign it after the config has been
     * read.
     */
    public static boolean turtlesCanBuild;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        turtlesCanBuild = config.get(Configuration.CATEGORY_GENERAL, "turtlesCanBuild", true).getBoolean();
        // Saving after the read writes the key with its default into a new or incomplete file, so
        // it can be edited there.
        config.save();

        Blocks.turtleBorder = registerBlock("turtleBorder");
        Blocks.turtleAntiBorder = registerBlock("turtleAntiBorder");
        Blocks.turtleBuildAllow = registerBlock("turtleBuildAllow");
        Blocks.turtleBuildDisallow = registerBlock("turtleBuildDisallow");
        GameRegistry.registerItem(new ItemProgrammingIcon(), "programmingIcon");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        TurtlePermissions.registerPermissionProvider(new MCEduTurtlePermissionProvider());
    }

    /**
     * The same name is given to the BlockPermission constructor and used as its registry name.
     */
    private static BlockPermission registerBlock(String name) {
        return GameRegistry.registerBlock(new BlockPermission(name), name);
    }
}
