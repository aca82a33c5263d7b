/*
 * A popup for picking an item by typing part of its localised name: a text box filters, a list box
 * shows up to MATCHING_ITEMS_LIMIT matches, and an OK button confirms. Each text edit made while
 * the text box has focus rebuilds m_matchingItems and the list options from it, so list index i
 * always refers to m_matchingItems.get(i). Selecting in the list copies the name into the text box
 * only while the text box is unfocused, and Tab moves focus between the two. Confirmation, from
 * the OK button or onConfirm, sends the selected Item to the listener; cancelling is passed to the
 * listener too.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraftedu.shared.items.ItemItemName;
import dan200.computercraftedu.shared.items.ItemProgrammingIcon;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import org.lwjgl.input.Keyboard;

public class WidgetItemSelectionPopup extends WidgetPopup
{
	/**
	 * Cap on matches per search; the scan stops once it is reached.
	 */
	public static int MATCHING_ITEMS_LIMIT = 128;

	private IItemSelectionListener m_listener;
	private WidgetTextBox m_textBox;
	private WidgetListBox m_listBox;
	/**
	 * Kept in step with the list box options, index for index.
	 */
	private ArrayList<Item> m_matchingItems;

	public WidgetItemSelectionPopup( final int x, final int y, Item defaultItem, IItemSelectionListener listener )
	{
		super( x, y, 120, 18 );

		m_listener = listener;
		m_matchingItems = new ArrayList<Item>();

		WidgetContainer content = getContent();

		// Ok button
		final WidgetButton okButton = new WidgetTextButton( "gui.computercraftedu:remote.ok", content.getWidth() - 24, 0, 24, new IButtonListener() {
			@Override
			public void onButtonPressed( WidgetButton button )
			{
				// Confirms without a click sound; onConfirm plays one when it succeeds.
				tryConfirm();
			}
		} );
		content.addWidget( okButton );

		// Text box
		m_textBox = new WidgetTextBox( getItemName( defaultItem ), 32, TextAlignment.Left, 0, 0, content.getWidth() - 24 - 2, new ITextBoxListener() {

			@Override
			public void onTextChanged( WidgetTextBox widget )
			{
				refresh( widget );
			}

			@Override
			public void onFocusChanged( WidgetTextBox widget )
			{
				refresh( widget );
			}

			@Override
			public boolean isTextValid( String text )
			{
				return true;
			}

			private void refresh( WidgetTextBox widget )
			{
				// Only changes made while the text box has focus refilter; setText from the list
				// callback happens while it is unfocused, so the list is not rebuilt under the
				// selection.
				if( widget.getFocus() )
				{
					findMatchingItems();
					// OK stays locked whenever nothing is selected.
					okButton.setLocked( m_listBox.getSelection() < 0 );
				}
			}
		} );
		content.addWidget( m_textBox );

		// List box
		m_listBox = new WidgetListBox( 0, m_textBox.getYPosition() + m_textBox.getHeight() + 2, content.getWidth(), 7, new String[] {}, new IListBoxListener() {
			@Override
			public void onSelectionChanged( WidgetListBox widget )
			{
				refresh( widget );
			}

			@Override
			public void onFocusChanged( WidgetListBox widget )
			{
				refresh( widget );
			}

			private void refresh( WidgetListBox widget )
			{
				okButton.setLocked( widget.getSelection() < 0 );
				// Copies the selection into the text box only when the text box is not being
				// edited.
				if( !m_textBox.getFocus() )
				{
					String selectedText = widget.getSelectedText();
					if( selectedText != null )
					{
						m_textBox.setText( selectedText );
					}
				}
			}

		}, true );
		content.addWidget( m_listBox );

		// The content is sized to end at the bottom of the list box.
		resizeContent( m_listBox.getWidth(), m_listBox.getYPosition() + m_listBox.getHeight() );

		// The first search uses the default item's name as the filter.
		findMatchingItems();
		for( int i = 0; i < m_matchingItems.size(); ++i )
		{
			// The default item's own entry is selected in place of any exact-name match; if it is
			// absent, findMatchingItems' choice stands.
			if( m_matchingItems.get( i ) == defaultItem )
			{
				m_listBox.setSelection( i );
				break;
			}
		}
		okButton.setLocked( m_listBox.getSelection() < 0 );

		// Pick a focus
		m_textBox.setFocus( true );
	}

	@Override
	public void keyTyped( char c, int k )
	{
		super.keyTyped( c, k );
		// Tab swaps focus between the text box and the list box, once m_aliveOneTick is set.
		if( m_aliveOneTick && k == Keyboard.KEY_TAB )
		{
			if( m_textBox.getFocus() )
			{
				m_textBox.setFocus( false );
				m_listBox.setFocus( true );
				// Entering the list with nothing selected picks the first match and copies its
				// name into the text box.
				if( m_listBox.getSelection() < 0 && m_matchingItems.size() > 0 )
				{
					m_listBox.setSelection( 0 );
					m_textBox.setText( m_listBox.getSelectedText() );
				}
			}
			else if( m_listBox.getFocus() )
			{
				m_listBox.setFocus( false );
				m_textBox.setFocus( true );
			}
		}
	}

	@Override
	protected void onCancel()
	{
		m_listener.onCancel( this );
	}

	@Override
	protected void onConfirm()
	{
		if( tryConfirm() )
		{
			playClickSound();
		}
	}

	private boolean tryConfirm()
	{
		Item selectedItem = getSelectedItem();
		if( selectedItem != null )
		{
			m_listener.onConfirmation( this, selectedItem );
			return true;
		}
		return false;
	}

	private Item getSelectedItem()
	{
		int selection = m_listBox.getSelection();
		if( selection >= 0 )
		{
			// Relies on the list options matching m_matchingItems order.
			return m_matchingItems.get( selection );
		}
		return null;
	}

	private String getItemName( Item item )
	{
		if( item != null )
		{
			return ItemItemName.getLocalisedItemName( item );
		}
		return "";
	}

	private void findMatchingItems()
	{
		m_matchingItems.clear();

		int match = -1;
		int i = 0;
		// Matching is a case-insensitive substring test on localised names.
		String filter = m_textBox.getText().toLowerCase();
		for( Item item : Item.field_150901_e )
		{
			if( item != null && !(item instanceof ItemBlock) && !(item instanceof ItemProgrammingIcon ) )
			{
				String name = getItemName( item ).toLowerCase();
				if( name.contains( filter ) )
				{
					// Add to the results
					m_matchingItems.add( item );
					// i counts the items added, so it equals the list index; a later exact match
					// replaces an earlier one.
					if( name.equals( filter ) )
					{
						// Exact match! Pick this
						match = i;
					}
					i++;

					// If we hit the limit, bail out
					if( m_matchingItems.size() >= MATCHING_ITEMS_LIMIT )
					{
						break;
					}
				}
			}
		}

		// With no exact match, the first result is chosen; with no results, -1 is passed on,
		// nothing is selected and OK stays locked.
		if( match < 0 && m_matchingItems.size() > 0 )
		{
			// No exact match, but we have something - pick the first item in the list
			match = 0;
		}

		String[] names = new String[m_matchingItems.size()];
		for( i = 0; i < names.length; ++i )
		{
			Item item = m_matchingItems.get( i );
			names[i] = getItemName( item );
		}

		m_listBox.setOptions( names );
		m_listBox.setSelection( match );
	}
}
