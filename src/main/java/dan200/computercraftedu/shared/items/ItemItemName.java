/*
 * Builds a lookup key from func_77658_a plus ".name" and passes it to I18n.
 */
package dan200.computercraftedu.shared.items;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;

public class ItemItemName {

    public static String getLocalisedItemName(Item item) {
        return I18n.func_135052_a(item.func_77658_a() + ".name");
    }
}
