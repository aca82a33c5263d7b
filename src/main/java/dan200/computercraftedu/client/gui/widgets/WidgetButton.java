/*
 * A bordered click target. A left click that lands on the button while it is unlocked plays the
 * click sound and notifies the listener. Drawing picks the border colour from the locked flag
 * first, then hover, and shows the tooltip while the mouse is over the button.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;

public class WidgetButton extends Widget
{
	private IButtonListener m_listener;
	private boolean m_locked;
	private String m_tooltip;

	public WidgetButton( int x, int y, int w, int h, IButtonListener listener )
	{
		super( x, y, w, h );
		// The listener is called without a null check, so it must be non-null for any button that
		// can be clicked.
		m_listener = listener;
	}

	public boolean isLocked()
	{
		return m_locked;
	}

	public void setLocked( boolean locked )
	{
		m_locked = locked;
	}

	public void setTooltip( String tooltip )
	{
		m_tooltip = tooltip;
	}

	@Override
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		if( mouseButton == 0 && !m_locked && isMouseOver( mouseX, mouseY ) )
		{
			playClickSound();
			m_listener.onButtonPressed( this );
		}
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		boolean hover = isMouseOver( mouseX, mouseY );
		// Locked takes priority over hover, so a locked button keeps its grey border even with the
		// mouse on it.
		drawFlatBorder( xOrigin + getXPosition(), yOrigin + getYPosition(), getWidth(), getHeight(), m_locked ? 0x8a8a8a : (hover ? 0xffffff : 0x373737) );
		// With no tooltip set, nothing extra is drawn on hover.
		if( hover && m_tooltip != null )
		{
			drawTooltip( m_tooltip, xOrigin + mouseX, yOrigin + mouseY );
		}
	}
}
