package dan200.computercraftedu.client.gui.widgets;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * A framed popup, 4 pixels of frame around its content container. Escape cancels and Enter
 * confirms, but only once it has been updated, so the key that opened it does not reach it.
 */
public abstract class WidgetPopup extends WidgetContainer
{
	private WidgetContainer m_content;
	protected boolean m_aliveOneTick;

	public WidgetPopup( int x, int y, int w, int h )
	{
		super( x, y, w + 8, h + 8 );
		m_content = new WidgetContainer( 4, 4, w, h );
		addWidget( m_content );
	}

	public WidgetContainer getContent()
	{
		return m_content;
	}

	public void resizeContent( int w, int h )
	{
		m_content.resize( w, h );
		resize( w + 8, h + 8 );
	}

	@Override
	public void update()
	{
		super.update();
		m_aliveOneTick = true;
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		drawFlatBorder( xOrigin + getXPosition(), yOrigin + getYPosition(), getWidth(), getHeight(), 0x373737 );
		super.draw( mc, xOrigin, yOrigin, mouseX, mouseY );
	}

	@Override
	public void keyTyped( char c, int k )
	{
		super.keyTyped( c, k );
		if( m_aliveOneTick && k == Keyboard.KEY_ESCAPE )
		{
			onCancel();
		}
		else if( m_aliveOneTick && k == Keyboard.KEY_RETURN )
		{
			onConfirm();
		}
	}

	protected abstract void onCancel();

	protected abstract void onConfirm();
}
