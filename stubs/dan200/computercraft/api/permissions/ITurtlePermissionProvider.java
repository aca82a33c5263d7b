// Stand-in for the turtle mod's permission provider API (the host's turtle mod).
package dan200.computercraft.api.permissions;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface ITurtlePermissionProvider {
    boolean isBlockEnterable(World world, BlockPos pos);

    boolean isBlockEditable(World world, BlockPos pos);
}
