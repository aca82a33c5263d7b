/*
 * A WidgetButton 18 pixels high that draws its label centred over the button frame, grey while
 * locked.
 */
package dan200.computercraftedu.client.gui.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class WidgetTextButton extends WidgetButton
{
	private String m_text;

	public WidgetTextButton( String unlocalisedText, int x, int y, int w, IButtonListener listener )
	{
		super( x, y, w, 18, listener );
		// The label is computed once here and kept; drawing never reads the key again.
		m_text = I18n.func_135052_a( unlocalisedText, new Object[0] );
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		super.draw( mc, xOrigin, yOrigin, mouseX, mouseY );
		// Example: width 60 and a text width of 20 put the text 20 pixels in; it sits 5 pixels
		// down.
		drawString( m_text, xOrigin + getXPosition() + (getWidth() - getStringWidth( m_text )) / 2, yOrigin + getYPosition() + 5, isLocked() ? 0x8a8a8a : 0xffffff );
	}
}
