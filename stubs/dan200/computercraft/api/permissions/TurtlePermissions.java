// Stand-in for the turtle mod's registration point (the host's turtle mod): keeps the permission
// providers that mods register.
package dan200.computercraft.api.permissions;

import java.util.ArrayList;
import java.util.List;

public class TurtlePermissions {
    public static final List<ITurtlePermissionProvider> providers = new ArrayList<ITurtlePermissionProvider>();

    public static void registerPermissionProvider(ITurtlePermissionProvider provider) {
        providers.add(provider);
    }
}
