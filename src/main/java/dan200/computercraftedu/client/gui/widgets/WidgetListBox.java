/*
 * Keeps a selected option index, with -1 meaning none, that moves by a click or by Up and Down
 * while focused. Every move goes through setSelection, which rejects out-of-range indices, scrolls
 * the row into view and notifies the listener. The scrollbar always holds the scroll position and
 * receives wheel input even when hidden; only drawing and clicks depend on it being shown.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Shows rows options at a time, 12 pixels a row inside a 2-pixel frame. The scroll position is
 * kept by a scrollbar along the right edge, which is shown only when asked for.
 */
public class WidgetListBox extends Widget
{
	private static final int ROW_HEIGHT = 12;

	private String[] m_options;
	private IListBoxListener m_listener;
	private WidgetScrollbar m_scrollbar;
	private boolean m_showScrollbar;
	private int m_rows;
	private int m_selection;
	private boolean m_focus;

	public WidgetListBox( int x, int y, int w, int rows, String[] options, IListBoxListener listener, boolean scrollbar )
	{
		// Example: 5 rows give a height of 5*12+4 = 64, leaving 2 pixels of frame above and below.
		super( x, y, w, rows * ROW_HEIGHT + 4 );
		m_options = options;
		m_listener = listener;
		m_rows = rows;
		m_selection = -1;
		m_showScrollbar = scrollbar;
		// The wheel area of w-10 lets the wheel scroll over the rows themselves. Example: 20
		// options in 5 rows give an area of 240 over a view of 60, so positions run from 0 to 180.
		m_scrollbar = new WidgetScrollbar( x + w - 8, y + 2, rows * ROW_HEIGHT, w - 10, options.length * ROW_HEIGHT );
		// One wheel notch moves exactly one row.
		m_scrollbar.setAllowScrollWheel( true, ROW_HEIGHT );
	}

	public void setOptions( String[] options )
	{
		m_options = options;
		m_scrollbar.setScrollAreaHeight( options.length * ROW_HEIGHT );
		// A selection past the new end is cleared through setSelection, so the listener hears of
		// it.
		if( m_selection >= options.length )
		{
			setSelection( -1 );
		}
	}

	public int getSelection()
	{
		return m_selection;
	}

	/**
	 * Ignores indices outside -1 to the last option. Scrolls so the selected row is in view.
	 */
	public void setSelection( int selection )
	{
		// -1 clears the selection; passing the current index does nothing and does not notify.
		if( selection >= -1 && selection < m_options.length && selection != m_selection )
		{
			m_selection = selection;
			int firstRow = m_scrollbar.getScrollPosition() / ROW_HEIGHT;
			if( selection >= 0 && selection < firstRow )
			{
				m_scrollbar.setScrollPosition( selection * ROW_HEIGHT );
			}
			else if( selection >= firstRow + m_rows )
			{
				// Example: 5 rows, first visible row 0, selection 7 gives position (7-5+1)*12 =
				// 36, so rows 3 to 7 show with 7 at the bottom.
				m_scrollbar.setScrollPosition( (selection - m_rows + 1) * ROW_HEIGHT );
			}
			// The listener is called without a null check, so it must be non-null.
			m_listener.onSelectionChanged( this );
		}
	}

	public String getSelectedText()
	{
		// Returns null when nothing is selected.
		return (m_selection >= 0) ? m_options[m_selection] : null;
	}

	public boolean getFocus()
	{
		return m_focus;
	}

	public void setFocus( boolean focus )
	{
		if( m_focus != focus )
		{
			m_focus = focus;
			m_listener.onFocusChanged( this );
		}
	}

	@Override
	public void handleMouseInput( int mouseX, int mouseY )
	{
		m_scrollbar.handleMouseInput( mouseX, mouseY );
	}

	@Override
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		if( mouseButton != 0 )
		{
			return;
		}
		// A click anywhere else drops focus, so the arrow keys stop moving the selection.
		setFocus( isMouseOver( mouseX, mouseY ) );
		// Clicks in the scrollbar's column go to the scrollbar only while it is shown; when it is
		// hidden, that strip selects rows like the rest of the list.
		if( m_showScrollbar && mouseX >= m_scrollbar.getXPosition() )
		{
			m_scrollbar.mouseClicked( mouseX, mouseY, mouseButton );
		}
		else if( m_focus )
		{
			// Example: list at y 0, scroll 24, click at y 15 gives (15-0-2+24)/12 = 3.
			int row = (mouseY - getYPosition() - 2 + m_scrollbar.getScrollPosition()) / ROW_HEIGHT;
			// Clicks below the last option leave the selection unchanged.
			if( row < m_options.length )
			{
				setSelection( row );
			}
		}
	}

	@Override
	public void keyTyped( char c, int k )
	{
		// Up stops at index 0 rather than clearing. Down from -1 selects 0, and Down past the end
		// is refused by setSelection.
		if( m_focus && k == Keyboard.KEY_UP && m_selection > 0 )
		{
			setSelection( m_selection - 1 );
		}
		else if( m_focus && k == Keyboard.KEY_DOWN )
		{
			setSelection( m_selection + 1 );
		}
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();
		drawInsetBorder( startX, startY, getWidth(), getHeight() );
		int scroll = m_scrollbar.getScrollPosition();
		// Draws at most m_rows rows, starting at the first row the scroll position reaches.
		for( int i = scroll / ROW_HEIGHT; i < m_options.length && i < (scroll / ROW_HEIGHT) + m_rows; ++i )
		{
			int rowY = startY + 2 + i * ROW_HEIGHT - scroll;
			if( i == m_selection )
			{
				// The scrollbar's x is relative like the list's, so xOrigin is added; the
				// highlight runs from inside the frame to the bar's left edge.
				func_73733_a( startX + 2, rowY, m_scrollbar.getXPosition() + xOrigin, rowY + ROW_HEIGHT, 0xff8a8a8a, 0xff8a8a8a );
			}
			drawString( m_options[i], startX + 4, rowY + 2, 0xffffff );
		}
		if( m_showScrollbar )
		{
			// The scrollbar's position is in the same space as the list's, so it takes the same
			// origin.
			m_scrollbar.draw( mc, xOrigin, yOrigin, mouseX, mouseY );
		}
	}
}
