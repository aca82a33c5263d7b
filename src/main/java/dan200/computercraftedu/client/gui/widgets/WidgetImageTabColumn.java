/*
 * Shows a vertical column of image tabs placed 23 px apart, with one tab selected. Clicks are
 * mapped to a tab by testMouse and passed to setSelectedTab, which notifies the listener only on a
 * real change. draw paints each tab's background from the shared widgets texture, then a 16 px
 * icon for each tab, then a tooltip for the tab under the mouse.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class WidgetImageTabColumn extends Widget
{
	public static final ResourceLocation widgets = new ResourceLocation( "computercraftedu", "textures/gui/widgets.png" );

	private ITabColumnListener m_listener;
	private final ResourceLocation[] m_tabImages;
	/**
	 * One key per tab, in the same order as m_tabImages; hovering reads it at the hovered tab's
	 * index.
	 */
	private final String[] m_unlocalisedTabTooltips;
	private int m_selectedTab;

	public WidgetImageTabColumn( int x, int y, ResourceLocation[] tabImages, String[] unlocalisedTabTooltips, ITabColumnListener listener )
	{
		// Tabs are 24 px tall but placed 23 px apart, overlapping by 1 px, so n tabs need 23n+1
		// px.
		super( x, y, 24, 23 * tabImages.length + 1 );
		m_listener = listener;
		m_tabImages = tabImages;
		m_unlocalisedTabTooltips = unlocalisedTabTooltips;
		m_selectedTab = 0;
	}

	public int getSelectedTab()
	{
		return m_selectedTab;
	}

	public void setSelectedTab( int tab )
	{
		// Out-of-range tabs and the tab already selected are ignored, and the listener is not
		// called for them.
		if( tab >= 0 && tab < m_tabImages.length && m_selectedTab != tab )
		{
			m_selectedTab = tab;
			m_listener.onSelectionChanged( this );
		}
	}

	@Override
	public void update()
	{
		// Do nothing
	}

	private int testMouse( int mouseX, int mouseY )
	{
		if( mouseX >= getXPosition() + 3 && mouseX < getXPosition() + getWidth() &&
			mouseY >= getYPosition() && mouseY < getYPosition() + getHeight() )
		{
			// The clamp covers the extra bottom pixel row: with 3 tabs the height is 70, and
			// offset 69 gives 69/23 = 3, clamped to 2. The left 3 px never count as a hit.
			return Math.min( (mouseY - getYPosition()) / 23, m_tabImages.length - 1 );
		}
		return -1;
	}

	@Override
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		int hover = testMouse( mouseX, mouseY );
		// Only mouse button 0 selects a tab.
		if( hover >= 0 && mouseButton == 0 )
		{
			playClickSound();
			setSelectedTab( hover );
		}
	}

	@Override
	public void draw( Minecraft minecraft, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();

		minecraft.func_110434_K().func_110577_a( widgets );

		for( int tab = 0; tab < m_tabImages.length; ++tab )
		{
			if( tab == getSelectedTab() )
			{
				// The selected tab's background comes from texture row 0.
				super.func_73729_b( startX, startY + (tab * 23), 12, 0, 24, 24 );
			}
			else
			{
				// Unselected tabs use the tile at texture row 23.
				super.func_73729_b( startX, startY + (tab * 23), 12, 23, 24, 24 );
			}
		}

		for( int tab = 0; tab < m_tabImages.length; ++tab )
		{
			// Each icon is its own texture, so it is bound per tab; after the loop the widgets
			// texture is no longer bound.
			minecraft.func_110434_K().func_110577_a( m_tabImages[tab] );
			drawFullImage( startX + 4, startY + (tab * 23) + 4, 16, 16 );
		}

		// Hover
		int hover = testMouse( mouseX, mouseY );
		if( hover >= 0 )
		{
			String tooltip = I18n.func_135052_a( m_unlocalisedTabTooltips[hover] );
			// Mouse coordinates are relative to the origin, as testMouse compares them with
			// getXPosition, so the origin is added back for the tooltip.
			drawTooltip( tooltip, xOrigin + mouseX, yOrigin + mouseY );
		}
	}
}
