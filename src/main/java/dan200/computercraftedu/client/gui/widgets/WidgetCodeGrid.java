/*
 * Lays out a scrollable grid of container slots in 17-pixel cells, with an optional vertical
 * scrollbar on its right edge. The scrollbar works in pixels and getScroll turns that into whole
 * rows. updateSlotVisibility, run from update, moves each visible slot onto its cell and parks the
 * rest at 5000,5000. draw paints the cell backgrounds, the scrollbar and the border, and draws
 * item stacks itself only while the grid is obscured. Parenting, positioning, resizing and all
 * input are passed on to the scrollbar so that it stays attached to the grid.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

/**
 * Slots are read in row-major order from the container, starting at m_firstSlot.
 */
public class WidgetCodeGrid extends Widget
{
	public static final ResourceLocation widgets = new ResourceLocation( "computercraftedu", "textures/gui/widgets.png" );

	private int m_firstSlot;
	private Container m_container;
	private int m_gridWidth;
	private int m_gridHeight;
	/**
	 * Number of slots in use; a cell whose index reaches this is hidden even when its row exists.
	 */
	private int m_numSlots;
	private WidgetScrollbar m_scrollbar;
	/**
	 * Rows shown at once, while m_gridHeight is the total number of rows.
	 */
	private int m_visibleGridHeight;

	public WidgetCodeGrid( int x, int y, Container container, int firstSlot, int numSlots, int gridWidth, int gridHeight, int visibleGridHeight, boolean scrollbar )
	{
		// Each cell takes 17 px, plus 5 px of border and 9 px for a scrollbar; 3 columns and 4
		// visible rows with a scrollbar give 3*17+5+9 = 65 by 4*17+5 = 73.
		super( x, y, gridWidth * 17 + 5 + (scrollbar ? 9 : 0), visibleGridHeight * 17 + 5 );
		m_container = container;
		m_firstSlot = firstSlot;
		m_numSlots = numSlots;
		m_gridWidth = gridWidth;
		m_gridHeight = gridHeight;
		m_visibleGridHeight = visibleGridHeight;

		if( scrollbar )
		{
			// The scrollbar fills the last 9 px, starting 3 px down and 6 px shorter than the grid
			// (67 in the example above); its scroll area is all rows at 17 px less 1, e.g. 10 rows
			// give 169, and it is never less than the visible rows.
			m_scrollbar = new WidgetScrollbar( getXPosition() + getWidth() - 9, getYPosition() + 3, getHeight() - 6, getWidth() - 9, Math.max( gridHeight, visibleGridHeight ) * 17 - 1 );
			// Each wheel step moves 17 px, which is exactly one row.
			m_scrollbar.setAllowScrollWheel( true, 17 );
		}
	}

	@Override
	public void setParent( WidgetContainer parent )
	{
		super.setParent( parent );
		if( m_scrollbar != null )
			m_scrollbar.setParent( parent );
	}

	@Override
	public void setPosition( int x, int y )
	{
		super.setPosition( x, y );
		// The scrollbar is a separate widget, so it must be moved by hand to keep the same offset
		// inside the grid.
		if( m_scrollbar != null )
			m_scrollbar.setPosition( getXPosition() + getWidth() - 9, getYPosition() + 3 );
	}

	@Override
	public void resize( int w, int h )
	{
		super.resize( w, h );
		// Only the scrollbar's height follows the grid; its width is kept.
		if( m_scrollbar != null )
			m_scrollbar.resize( m_scrollbar.getWidth(), getHeight() - 6 );
	}

	public int getScroll()
	{
		// Divides the pixel offset into whole rows, rounding down: 40 px gives row 2. Without a
		// scrollbar the grid never scrolls.
		return (m_scrollbar != null) ? m_scrollbar.getScrollPosition() / 17 : 0;
	}

	public void setScroll( int scroll )
	{
		if( m_scrollbar != null )
			m_scrollbar.setScrollPosition( scroll * 17 );
	}

	public int getGridWidth()
	{
		return m_gridWidth;
	}

	public int getGridHeight()
	{
		return m_gridHeight;
	}

	public int getVisibleGridHeight()
	{
		return m_visibleGridHeight;
	}

	public void setGridHeight( int gridHeight )
	{
		if( m_gridHeight != gridHeight )
		{
			m_gridHeight = gridHeight;
			if( m_scrollbar != null )
				m_scrollbar.setScrollAreaHeight( Math.max( m_gridHeight, m_visibleGridHeight ) * 17 - 1 );
			updateSlotVisibility();
		}
	}

	public void setNumSlots( int numSlots )
	{
		if( m_numSlots != numSlots )
		{
			m_numSlots = numSlots;
			updateSlotVisibility();
		}
	}

	/**
	 * Called from update on every tick and on grid or slot-count changes, so a new scroll position
	 * reaches the slots at the next update.
	 */
	private void updateSlotVisibility()
	{
		int scroll = getScroll();
		// When hidden or obscured, every slot is parked, whatever its row.
		boolean show = isVisible() && !isObscured();
		int xPos = getAbsoluteXPosition();
		int yPos = getAbsoluteYPosition();
		for( int x = 0; x < m_gridWidth; ++x )
		{
			for( int y = 0; y < m_gridHeight; ++y )
			{
				// Row-major index: with gridWidth 3, cell (1,3) is index 10.
				int index = x + y * m_gridWidth;
				Slot slot = m_container.func_75139_a( m_firstSlot + index );
				// With scroll 2 and 4 visible rows, rows 2 to 5 are shown; cell (1,3) goes to yPos
				// + (3-2)*17 + 3 = yPos+20, provided index 10 is below m_numSlots.
				if( show && y >= scroll && y < scroll + m_visibleGridHeight && index < m_numSlots )
				{
					slot.field_75223_e = xPos + x * 17 + 3;
					slot.field_75221_f = yPos + ((y - scroll) * 17) + 3;
				}
				else
				{
					// Cells that are scrolled off, past m_numSlots, or in a hidden grid are parked
					// at 5000,5000 rather than on a cell.
					slot.field_75223_e = 5000;
					slot.field_75221_f = 5000;
				}
			}
		}
	}

	@Override
	public void update()
	{
		updateSlotVisibility();
		if( m_scrollbar != null )
			m_scrollbar.update();
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		// Draw the slots
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();

		mc.func_110434_K().func_110577_a( widgets );

		// A subclass that makes isEditable false gets the other background tile.
		boolean grey = !isEditable();

		for( int x = 0; x < m_gridWidth; ++x )
		{
			for( int y = 0; y < m_visibleGridHeight; ++y )
			{
				// Backgrounds are drawn only for the visible rows; the 18 px tiles are placed at
				// 17 px steps, so neighbours overlap by 1 px.
				func_73729_b( startX + x * 17 + 2, startY + y * 17 + 2, grey ? 18 : 36, 62, 18, 18 );
			}
		}

		if( m_scrollbar != null )
		{
			m_scrollbar.draw( mc, xOrigin, yOrigin, mouseX, mouseY );
			// Draws a 1 px outline around the scrollbar.
			drawFlatBorder( xOrigin + m_scrollbar.getXPosition() - 1, yOrigin + m_scrollbar.getYPosition() - 1, m_scrollbar.getWidth() + 2, m_scrollbar.getHeight() + 2, 0x8a8a8a );
		}

		// Draw the border
		drawInsetBorder( startX, startY, getWidth(), getHeight() );

		// Draw the item stacks
		if( isObscured() )
		{
			// Stacks are drawn here only while obscured, which is when updateSlotVisibility parks
			// every slot; the index adds the scroll just as it does there, so the same contents
			// appear.
			int scroll = getScroll();
			for( int x = 0; x < m_gridWidth; ++x )
			{
				for( int y = 0; y < m_visibleGridHeight; ++y )
				{
					int index = x + (y + scroll) * m_gridWidth;
					// Skips cells of a partly filled last row.
					if( index < m_numSlots )
					{
						Slot slot = m_container.func_75139_a( m_firstSlot + index );
						drawItemStack( startX + x * 17 + 3, startY + y * 17 + 3, slot.func_75211_c() );
					}
				}
			}
		}
	}

	@Override
	public void drawForeground( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		if( m_scrollbar != null )
		{
			m_scrollbar.drawForeground( mc, xOrigin, yOrigin, mouseX, mouseY );
		}
	}

	@Override
	public void handleMouseInput( int mouseX, int mouseY )
	{
		if( m_scrollbar != null )
		{
			m_scrollbar.handleMouseInput( mouseX, mouseY );
		}
	}

	@Override
	public void handleKeyboardInput()
	{
		if( m_scrollbar != null )
		{
			m_scrollbar.handleKeyboardInput();
		}
	}

	@Override
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		if( m_scrollbar != null )
		{
			m_scrollbar.mouseClicked( mouseX, mouseY, mouseButton );
		}
	}

	@Override
	public void keyTyped( char c, int k )
	{
		if( m_scrollbar != null )
		{
			m_scrollbar.keyTyped( c, k );
		}
	}

	@Override
	public boolean suppressItemTooltips( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		if( m_scrollbar != null )
		{
			return m_scrollbar.suppressItemTooltips( mc, xOrigin, yOrigin, mouseX, mouseY );
		}
		// Without a scrollbar, tooltips are never suppressed.
		return false;
	}

	/**
	 * Subclasses can override this to return false, which draws the cells greyed.
	 */
	protected boolean isEditable()
	{
		return true;
	}
}
