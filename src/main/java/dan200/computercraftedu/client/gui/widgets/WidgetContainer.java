/*
 * Groups widgets so they draw and take input as one unit. Each handler walks the children in the
 * order they were added, so earlier children draw first and later ones paint over them. Keyboard
 * calls pass through unchanged because they carry no position.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Hands every call to its children in its own space: positions and mouse coordinates are moved
 * by the container's position. Hidden children are only updated.
 */
public class WidgetContainer extends Widget
{
	/**
	 * getWidgets returns this list itself, so callers that change it change which children receive
	 * calls.
	 */
	private final List<Widget> m_widgets = new ArrayList<Widget>();

	public WidgetContainer( int x, int y, int w, int h )
	{
		super( x, y, w, h );
	}

	public void addWidget( Widget widget )
	{
		m_widgets.add( widget );
		// The child is given this container as its parent at the moment it is added.
		widget.setParent( this );
	}

	public List<Widget> getWidgets()
	{
		return m_widgets;
	}

	@Override
	public void update()
	{
		// Indexed loops re-read the size on each pass, so a child added during a call is reached
		// too, where an iterator would throw ConcurrentModificationException.
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			m_widgets.get( i ).update();
		}
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			if( m_widgets.get( i ).isVisible() )
			{
				// Example: a container at (10,20) drawn at origin (0,0) with the mouse at (15,25)
				// gives its child origin (10,20) and mouse (5,5).
				m_widgets.get( i ).draw( mc, xOrigin + getXPosition(), yOrigin + getYPosition(), mouseX - getXPosition(), mouseY - getYPosition() );
			}
		}
	}

	@Override
	public void drawForeground( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			if( m_widgets.get( i ).isVisible() )
			{
				m_widgets.get( i ).drawForeground( mc, xOrigin + getXPosition(), yOrigin + getYPosition(), mouseX - getXPosition(), mouseY - getYPosition() );
			}
		}
	}

	@Override
	public void handleMouseInput( int mouseX, int mouseY )
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			if( m_widgets.get( i ).isVisible() )
			{
				m_widgets.get( i ).handleMouseInput( mouseX - getXPosition(), mouseY - getYPosition() );
			}
		}
	}

	@Override
	public void handleKeyboardInput()
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			if( m_widgets.get( i ).isVisible() )
			{
				m_widgets.get( i ).handleKeyboardInput();
			}
		}
	}

	@Override
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			if( m_widgets.get( i ).isVisible() )
			{
				m_widgets.get( i ).mouseClicked( mouseX - getXPosition(), mouseY - getYPosition(), mouseButton );
			}
		}
	}

	@Override
	public void keyTyped( char c, int k )
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			if( m_widgets.get( i ).isVisible() )
			{
				m_widgets.get( i ).keyTyped( c, k );
			}
		}
	}

	@Override
	public boolean suppressItemTooltips( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		for( int i = 0; i < m_widgets.size(); ++i )
		{
			// Stops at the first visible child that suppresses tooltips; later children are not
			// asked.
			if( m_widgets.get( i ).isVisible() && m_widgets.get( i ).suppressItemTooltips( mc, xOrigin + getXPosition(), yOrigin + getYPosition(), mouseX - getXPosition(), mouseY - getYPosition() ) )
			{
				return true;
			}
		}
		return false;
	}
}
