/*
 * Callbacks for a WidgetItemSelectionPopup: cancel, or confirm with the chosen item.
 */
package dan200.computercraftedu.client.gui.widgets;

import net.minecraft.item.Item;

public interface IItemSelectionListener
{
	void onCancel( WidgetItemSelectionPopup popup );

	void onConfirmation( WidgetItemSelectionPopup popup, Item item );
}
