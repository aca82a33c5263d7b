/*
 * Decides whether a turtle may enter or change a block by scanning that block's vertical column
 * for marker blocks. A border block in the column, reached before an anti-border, forbids both
 * entering and editing. Otherwise editing follows the nearest build-allow or build-disallow marker
 * below, with the global ComputerCraftEdu.turtlesCanBuild flag as the fallback.
 */
package dan200.computercraftedu.compat.edu;

import dan200.computercraft.api.permissions.ITurtlePermissionProvider;
import dan200.computercraftedu.ComputerCraftEdu;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class MCEduTurtlePermissionProvider implements ITurtlePermissionProvider {

    private boolean isBlockInsideBorder(World world, BlockPos pos) {
        Block blockBorder = ComputerCraftEdu.Blocks.turtleBorder;
        Block blockAntiBorder = ComputerCraftEdu.Blocks.turtleAntiBorder;

        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        // Scans down from y to 0 inclusive, then up from y to just below world height, checking
        // the position itself both times. In each direction an anti-border ends the search, so an
        // anti-border at y=5 hides a border at y=3 from a position at y=7.
        for (int h = y; h >= 0; h--) {
            Block block = world.func_180495_p(new BlockPos(x, h, z)).func_177230_c();
            if (block == blockBorder) return true;
            if (block == blockAntiBorder) break;
        }

        int worldHeight = world.func_72800_K();
        for (int h = y; h < worldHeight; h++) {
            Block block = world.func_180495_p(new BlockPos(x, h, z)).func_177230_c();
            if (block == blockBorder) return true;
            if (block == blockAntiBorder) break;
        }

        return false;
    }

    public boolean isBlockEnterable(World world, BlockPos pos) {
        if(isBlockInsideBorder(world, pos)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isBlockEditable(World world, BlockPos pos) {
        if( isBlockInsideBorder(world, pos)) {
            return false;
        }

        // Look downwards for a BuildAllow/BuildDisallow block deciding whether
        // building is permitted here
        Block blockBuildAllow = ComputerCraftEdu.Blocks.turtleBuildAllow;
        Block blockBuildDisallow = ComputerCraftEdu.Blocks.turtleBuildDisallow;

        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        // The nearest marker at or below the position wins: an Allow at y=2 under a Disallow at
        // y=6 gives false for a position at y=8.
        for (int h = y; h >= 0; h--) {
            Block block = world.func_180495_p(new BlockPos(x, h, z)).func_177230_c();
            if (block == blockBuildAllow) return true;
            if (block == blockBuildDisallow) return false;
        }

        return ComputerCraftEdu.turtlesCanBuild;
    }
}
