/*
 * A one-line field, 18 pixels high. A left click on it gives focus and a left click elsewhere
 * removes it. While focused, Backspace drops the last character, and a printable character is
 * appended only while under maxLength and when the listener accepts the new text. Every change
 * goes through setText, which notifies the listener.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class WidgetTextBox extends Widget
{
	private String m_text;
	private int m_maxLength;
	private ITextBoxListener m_listener;
	private boolean m_focus;

	public WidgetTextBox( String text, int maxLength, TextAlignment alignment, int x, int y, int w, ITextBoxListener listener )
	{
		super( x, y, w, 18 );
		m_text = text;
		m_maxLength = maxLength;
		m_listener = listener;
	}

	public String getText()
	{
		return m_text;
	}

	/**
	 * Notifies even when the text is unchanged and applies neither maxLength nor isTextValid.
	 */
	public void setText( String text )
	{
		m_text = text;
		m_listener.onTextChanged( this );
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
	public void mouseClicked( int mouseX, int mouseY, int mouseButton )
	{
		if( mouseButton == 0 )
		{
			setFocus( isMouseOver( mouseX, mouseY ) );
		}
	}

	@Override
	public void keyTyped( char c, int k )
	{
		if( !m_focus )
		{
			return;
		}
		if( k == Keyboard.KEY_BACK )
		{
			// On empty text, Backspace makes no call to the listener.
			if( m_text.length() > 0 )
			{
				setText( m_text.substring( 0, m_text.length() - 1 ) );
			}
		}
		else if( c >= ' ' && c != 127 && m_text.length() < m_maxLength && m_listener.isTextValid( m_text + c ) )
		{
			// Reached only for characters from space upward other than DEL (127), so Enter and Tab
			// add nothing. Example: with maxLength 3 and text "abc", a fourth character is
			// refused.
			setText( m_text + c );
		}
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();
		drawInsetBorder( startX, startY, getWidth(), getHeight() );
		// The trailing underscore marks focus and is never part of the text.
		drawString( m_focus ? m_text + "_" : m_text, startX + 4, startY + 5, 0xffffff );
	}
}
