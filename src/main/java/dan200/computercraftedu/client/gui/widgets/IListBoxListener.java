/*
 * Callbacks WidgetListBox invokes only when selection or focus actually changes.
 */
package dan200.computercraftedu.client.gui.widgets;

public interface IListBoxListener
{
	void onSelectionChanged( WidgetListBox widget );

	void onFocusChanged( WidgetListBox widget );
}
