/*
 * An Item whose constructor only passes "computercraftedu:programmingIcon" to func_77655_b.
 */
package dan200.computercraftedu.shared.items;

import net.minecraft.item.Item;

public class ItemProgrammingIcon extends Item {

    public ItemProgrammingIcon() {
        func_77655_b("computercraftedu:programmingIcon");
    }
}
