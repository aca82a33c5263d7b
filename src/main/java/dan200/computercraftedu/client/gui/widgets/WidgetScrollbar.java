package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

/**
 * A vertical bar, 6 pixels wide, scrolling a view of height getHeight() over an area of
 * scrollAreaHeight pixels. The scroll position is in pixels.
 */
public class WidgetScrollbar extends Widget
{
	private int m_wheelAreaWidth;
	private int m_scrollAreaHeight;
	private int m_scrollPosition;
	private boolean m_allowScrollWheel;
	private int m_scrollWheelStep;

	public WidgetScrollbar( int x, int y, int height, int wheelAreaWidth, int scrollAreaHeight )
	{
		super( x, y, 6, height );
		m_wheelAreaWidth = wheelAreaWidth;
		m_scrollAreaHeight = scrollAreaHeight;
	}

	public void setAllowScrollWheel( boolean allowScrollWheel, int step )
	{
		m_allowScrollWheel = allowScrollWheel;
		m_scrollWheelStep = step;
	}

	public int getScrollPosition()
	{
		return m_scrollPosition;
	}

	public void setScrollPosition( int scrollPosition )
	{
		m_scrollPosition = Math.max( 0, Math.min( scrollPosition, m_scrollAreaHeight - getHeight() ) );
	}

	public void setScrollAreaHeight( int scrollAreaHeight )
	{
		m_scrollAreaHeight = scrollAreaHeight;
		setScrollPosition( m_scrollPosition );
	}

	@Override
	public void resize( int w, int h )
	{
		super.resize( w, h );
		setScrollPosition( m_scrollPosition );
	}

	@Override
	public void handleMouseInput( int mouseX, int mouseY )
	{
		// The wheel also works over the area to the left of the bar, e.g. the grid it scrolls.
		int wheel = Mouse.getEventDWheel();
		if( m_allowScrollWheel && wheel != 0 &&
			mouseX >= getXPosition() - m_wheelAreaWidth && mouseX < getXPosition() + getWidth() &&
			mouseY >= getYPosition() && mouseY < getYPosition() + getHeight() )
		{
			setScrollPosition( m_scrollPosition + (wheel > 0 ? -m_scrollWheelStep : m_scrollWheelStep) );
		}
	}

	@Override
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		// The bar's top pixel scrolls to the start and its bottom pixel to the end.
		if( mouseButton == 0 && isMouseOver( mouseX, mouseY ) )
		{
			setScrollPosition( (mouseY - getYPosition()) * (m_scrollAreaHeight - getHeight()) / Math.max( 1, getHeight() - 1 ) );
		}
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();
		int range = m_scrollAreaHeight - getHeight();
		int thumbHeight = (range > 0) ? Math.max( 4, getHeight() * getHeight() / m_scrollAreaHeight ) : getHeight();
		int thumbY = startY + ((range > 0) ? m_scrollPosition * (getHeight() - thumbHeight) / range : 0);
		func_73733_a( startX, thumbY, startX + getWidth(), thumbY + thumbHeight, 0xffc6c6c6, 0xffc6c6c6 );
	}
}
