/*
 * Starts the mod once for the class with a config file that turns turtle building off, then checks
 * registration and the permission provider's answers in test worlds. The config file is saved
 * before and restored or deleted after, so the run leaves the directory as it found it.
 * turtlesCanBuild is changed and set back inside one test. Each permission test builds its own
 * World and places blocks in the column x=0, z=0 through put.
 */
package dan200.computercraftedu;

import static org.junit.Assert.*;

import dan200.computercraft.api.permissions.ITurtlePermissionProvider;
import dan200.computercraft.api.permissions.TurtlePermissions;
import dan200.computercraftedu.compat.edu.MinecraftEdu;
import dan200.computercraftedu.shared.items.ItemProgrammingIcon;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mod started by the host without MinecraftEdu, with turtlesCanBuild=false in its config. */
public class StartTest {
    /**
     * Resolved against the working directory.
     */
    private static final File CONFIG = new File("config", "computercraftedu.cfg");
    private static byte[] savedConfig;

    @BeforeClass
    public static void start() throws Exception {
        // null records that no file existed, so restoreConfig deletes rather than rewrites.
        savedConfig = CONFIG.exists() ? Files.readAllBytes(CONFIG.toPath()) : null;
        CONFIG.getParentFile().mkdirs();
        // Forge config layout: a "general" category block, with B: marking a boolean entry.
        Files.write(CONFIG.toPath(), Arrays.asList("general {", "    B:turtlesCanBuild=false", "}"));
        // Loading runs the mod's startup, which reads the file written just above.
        Loader.load("dan200.computercraftedu.ComputerCraftEdu");
    }

    @AfterClass
    public static void restoreConfig() throws Exception {
        if (savedConfig != null) {
            Files.write(CONFIG.toPath(), savedConfig);
        } else {
            CONFIG.delete();
        }
    }

    @Test
    public void startRegistersBlocksItemAndProvider() {
        // The false from the file overrides the default of true.
        assertFalse(ComputerCraftEdu.turtlesCanBuild);
        assertSame(ComputerCraftEdu.Blocks.turtleBorder, Block.func_149684_b("computercraftedu:turtleBorder"));
        assertSame(ComputerCraftEdu.Blocks.turtleAntiBorder, Block.func_149684_b("computercraftedu:turtleAntiBorder"));
        assertSame(ComputerCraftEdu.Blocks.turtleBuildAllow, Block.func_149684_b("computercraftedu:turtleBuildAllow"));
        assertSame(ComputerCraftEdu.Blocks.turtleBuildDisallow, Block.func_149684_b("computercraftedu:turtleBuildDisallow"));
        assertTrue(Item.field_150901_e.get("computercraftedu:programmingIcon") instanceof ItemProgrammingIcon);
        // One provider, from the single init call.
        assertEquals(1, TurtlePermissions.providers.size());
    }

    @Test
    public void permissionBlockHasOneStateAndNoTabWithoutMinecraftEdu() {
        Block block = ComputerCraftEdu.Blocks.turtleBorder;
        assertEquals("tile.computercraftedu:turtleBorder", block.func_149739_a());
        assertEquals(-1.0F, block.field_149782_v, 0.0F);
        assertEquals(6000000.0F, block.field_149781_w, 0.0F);
        // Index 5 and the default state must yield the same object, and the default state must
        // yield 0.
        assertSame(block.func_176223_P(), block.func_176203_a(5));
        assertEquals(0, ComputerCraftEdu.Blocks.turtleBorder.func_176201_c(block.func_176223_P()));
        assertFalse(MinecraftEdu.isMinecraftEduInstalled());
        // With MinecraftEdu absent, func_149708_J is expected to return null.
        assertNull(block.func_149708_J());
    }

    @Test
    public void bordersStopTurtlesFromEnteringAndEditing() {
        ITurtlePermissionProvider provider = TurtlePermissions.providers.get(0);
        World world = new World();
        // With only an allow block below at y=60, position 64 can be entered and edited even
        // though the setting is false.
        put(world, 60, ComputerCraftEdu.Blocks.turtleBuildAllow);
        assertTrue(provider.isBlockEnterable(world, new BlockPos(0, 64, 0)));
        assertTrue(provider.isBlockEditable(world, new BlockPos(0, 64, 0)));

        put(world, 70, ComputerCraftEdu.Blocks.turtleBorder);
        assertFalse(provider.isBlockEnterable(world, new BlockPos(0, 64, 0)));
        assertFalse(provider.isBlockEditable(world, new BlockPos(0, 64, 0)));

        // An anti-border between pos and the border shields pos in that direction only.
        put(world, 67, ComputerCraftEdu.Blocks.turtleAntiBorder);
        assertTrue(provider.isBlockEnterable(world, new BlockPos(0, 64, 0)));
        // y=68 sits above the anti-border at 67, with nothing between it and the border at 70.
        assertFalse(provider.isBlockEnterable(world, new BlockPos(0, 68, 0)));
        // A border below at 10 with no anti-border between 10 and 64 blocks position 64 again.
        put(world, 10, ComputerCraftEdu.Blocks.turtleBorder);
        assertFalse(provider.isBlockEnterable(world, new BlockPos(0, 64, 0)));
    }

    @Test
    public void nearestBuildBlockBelowDecidesElseTheSetting() {
        ITurtlePermissionProvider provider = TurtlePermissions.providers.get(0);
        World world = new World();
        BlockPos pos = new BlockPos(3, 64, 3);
        // In an empty world there is no build block below, so the config value false decides.
        assertFalse(provider.isBlockEditable(world, pos));
        ComputerCraftEdu.turtlesCanBuild = true;
        assertTrue(provider.isBlockEditable(world, pos));

        // A disallow block above at 70 is ignored; only blocks below count.
        put(world, 70, ComputerCraftEdu.Blocks.turtleBuildDisallow);
        assertTrue(provider.isBlockEditable(world, new BlockPos(0, 64, 0)));
        put(world, 50, ComputerCraftEdu.Blocks.turtleBuildDisallow);
        assertFalse(provider.isBlockEditable(world, new BlockPos(0, 64, 0)));
        // The allow block at 55 is nearer than the disallow at 50, so it wins.
        put(world, 55, ComputerCraftEdu.Blocks.turtleBuildAllow);
        assertTrue(provider.isBlockEditable(world, new BlockPos(0, 64, 0)));
        // Set back to false, the value the config gave, for the other tests.
        ComputerCraftEdu.turtlesCanBuild = false;
    }

    private static void put(World world, int y, Block block) {
        // Always places in column x=0, z=0, at the given height.
        world.func_175656_a(new BlockPos(0, y, 0), block.func_176223_P());
    }
}
