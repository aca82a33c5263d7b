/*
 * Shows a fixed grid of container slots in 18-pixel cells, read in row-major order from
 * m_firstSlot. update moves each slot onto its cell while the grid is visible, unobscured and
 * interactable, and parks it at 5000,5000 otherwise. draw paints the cell backgrounds and,
 * optionally, 1-based position numbers on slots where func_75216_d is false. When the slots are
 * parked, draw also paints the stacks itself and adds a hover highlight.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;

public class WidgetItemGrid extends Widget
{
	public static final ResourceLocation widgets = new ResourceLocation( "computercraftedu", "textures/gui/widgets.png" );

	private int m_firstSlot;
	private Container m_container;
	/**
	 * When true, cells are labelled with their position number.
	 */
	private boolean m_numberSlots;
	private int m_gridWidth;
	private int m_gridHeight;
	/**
	 * When false, every slot is parked while the stacks are still drawn by this widget.
	 */
	private boolean m_interactable;

	public WidgetItemGrid( int x, int y, Container container, int firstSlot, int gridWidth, int gridHeight, boolean numberSlots )
	{
		super( x, y, gridWidth * 18, gridHeight * 18 );
		m_container = container;
		m_firstSlot = firstSlot;
		m_gridWidth = gridWidth;
		m_gridHeight = gridHeight;
		m_numberSlots = numberSlots;
		m_interactable = true;
	}

	public void setInteractable( boolean interactable )
	{
		m_interactable = interactable;
	}

	@Override
	public void update()
	{
		// Any one failing condition parks the whole grid.
		boolean show = isVisible() && !isObscured() && m_interactable;
		int xPos = getAbsoluteXPosition();
		int yPos = getAbsoluteYPosition();
		for( int x = 0; x < m_gridWidth; ++x )
		{
			for( int y = 0; y < m_gridHeight; ++y )
			{
				Slot slot = m_container.func_75139_a( m_firstSlot + x + y * m_gridWidth );
				if( show )
				{
					// The 1 px inset places the 16 px item inside the 18 px cell.
					slot.field_75223_e = xPos + x * 18 + 1;
					slot.field_75221_f = yPos + y * 18 + 1;
				}
				else
				{
					slot.field_75223_e = 5000;
					slot.field_75221_f = 5000;
				}
			}
		}
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		// Draw the background
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();

        mc.func_110434_K().func_110577_a( widgets );

		for( int x = 0; x < m_gridWidth; ++x )
		{
			for( int y = 0; y < m_gridHeight; ++y )
			{
				func_73729_b( startX + x * 18, startY + y * 18, 36, 22, 18, 18 );
			}
		}

		// Draw the numbers
		if( m_numberSlots )
		{
			for( int x = 0; x < m_gridWidth; ++x )
			{
				for( int y = 0; y < m_gridHeight; ++y )
				{
					Slot slot = m_container.func_75139_a( m_firstSlot + x + y * m_gridWidth );
					if( !slot.func_75216_d() )
					{
						// Labels are 1-based: with gridWidth 9, cell (2,1) shows "12" and reads
						// slot m_firstSlot+11.
						String text = Integer.toString( x + y * m_gridWidth + 1 );
						// Centres the label horizontally: text 8 px wide starts (18-8)/2 = 5 px
						// in.
						drawString( text, startX + x * 18 + (18 - getStringWidth( text )) / 2, startY + y * 18 + 5, 0x5f5f5f );
					}
				}
			}
		}

		// Draw the items
		if( isObscured() || !m_interactable )
		{
			// These are the same conditions under which update parks the slots, so the stacks are
			// drawn here instead.
			for( int x = 0; x < m_gridWidth; ++x )
			{
				for( int y = 0; y < m_gridHeight; ++y )
				{
					int slotRenderX = startX + x * 18 + 1;
					int slotRenderY = startY + y * 18 + 1;
					Slot slot = m_container.func_75139_a( m_firstSlot + x + y * m_gridWidth );
					drawItemStack( slotRenderX, slotRenderY, slot.func_75211_c() );

					// Draw the highlight
					int localMouseX = mouseX - (getXPosition() + x * 18);
					// The hover test uses origin-relative coordinates, like mouseX itself.
					int localMouseY = mouseY - (getYPosition() + y * 18);
					if( localMouseX >= 0 && localMouseX < 18 && localMouseY >= 0 && localMouseY < 18 )
					{
						// GL state is changed only for the overlay, and the finally block restores
						// it even if drawing fails.
						GlStateManager.func_179097_i();
						GlStateManager.func_179135_a( true, true, true, false );
						try {
							// Half-transparent white is drawn over the 16x16 item area.
							func_73733_a( slotRenderX, slotRenderY, slotRenderX + 16, slotRenderY + 16, 0x80ffffff, 0x80ffffff );
						} finally {
							GlStateManager.func_179135_a( true, true, true, true );
							GlStateManager.func_179126_j();
						}
					}
				}
			}
		}
	}
}
