// Stand-in for the turtle mod's GUI widget base (the host's turtle mod): position, size, parent,
// visibility, the overridable events, and draw helpers that only note what would be drawn.
package dan200.computercraft.client.gui.widgets;

import dan200.computercraftedu.client.gui.widgets.WidgetContainer;
import dan200.computercraftedu.client.gui.widgets.WidgetPopup;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class Widget extends Gui
{
	private WidgetContainer m_parent;
	private boolean m_visible = true;
	private int m_xPosition;
	private int m_yPosition;
	private int m_width;
	private int m_height;

	protected Widget( int x, int y, int w, int h )
	{
		m_xPosition = x;
		m_yPosition = y;
		m_width = w;
		m_height = h;
	}

	public WidgetContainer getParent()
	{
		return m_parent;
	}

	public void setParent( WidgetContainer parent )
	{
		m_parent = parent;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setVisible( boolean visible )
	{
		m_visible = visible;
	}

	/**
	 * True while a visible popup added after this widget, to its container or to one above it,
	 * is showing.
	 */
	public boolean isObscured()
	{
		Widget widget = this;
		for( WidgetContainer parent = m_parent; parent != null; widget = parent, parent = parent.getParent() )
		{
			List<Widget> siblings = parent.getWidgets();
			for( int i = siblings.indexOf( widget ) + 1; i < siblings.size(); ++i )
			{
				if( siblings.get( i ) instanceof WidgetPopup && siblings.get( i ).isVisible() )
				{
					return true;
				}
			}
		}
		return false;
	}

	public int getXPosition()
	{
		return m_xPosition;
	}

	public int getYPosition()
	{
		return m_yPosition;
	}

	public int getWidth()
	{
		return m_width;
	}

	public int getHeight()
	{
		return m_height;
	}

	public int getAbsoluteXPosition()
	{
		return m_xPosition + (m_parent != null ? m_parent.getAbsoluteXPosition() : 0);
	}

	public int getAbsoluteYPosition()
	{
		return m_yPosition + (m_parent != null ? m_parent.getAbsoluteYPosition() : 0);
	}

	public void setPosition( int x, int y )
	{
		m_xPosition = x;
		m_yPosition = y;
	}

	public void resize( int w, int h )
	{
		m_width = w;
		m_height = h;
	}

	protected boolean isMouseOver( int mouseX, int mouseY )
	{
		return mouseX >= m_xPosition && mouseX < m_xPosition + m_width && mouseY >= m_yPosition && mouseY < m_yPosition + m_height;
	}

	public void update()
	{
	}

	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
	}

	public void drawForeground( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
	}

	public void handleMouseInput( int mouseX, int mouseY )
	{
	}

	public void handleKeyboardInput()
	{
	}

	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
	}

	public void keyTyped( char c, int k )
	{
	}

	public boolean suppressItemTooltips( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		return false;
	}

	protected void playClickSound()
	{
	}

	/**
	 * Records the bound texture and the current colour in mc.drawn instead of drawing, unlike
	 * ComputerCraft's Widget, which renders the image.
	 */
	protected void drawFullImage( int x, int y, int w, int h )
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawn.add( mc.func_110434_K().bound + " " + Arrays.toString( GlStateManager.colour ) );
	}

	protected void drawFlatBorder( int x, int y, int w, int h, int colour )
	{
	}

	protected void drawInsetBorder( int x, int y, int w, int h )
	{
	}

	protected void drawItemStack( int x, int y, ItemStack stack )
	{
		if( stack != null )
		{
			Minecraft.func_71410_x().drawn.add( stack );
		}
	}

	protected void drawString( String text, int x, int y, int colour )
	{
		Minecraft.func_71410_x().drawn.add( text );
	}

	/**
	 * Counts 6 pixels for every character, where ComputerCraft's Widget measures the text with the
	 * game's font renderer.
	 */
	protected int getStringWidth( String text )
	{
		return text.length() * 6;
	}

	protected void drawTooltip( String text, int x, int y )
	{
		Minecraft.func_71410_x().drawn.add( text );
	}
}
