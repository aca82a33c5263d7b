/*
 * A button that paints one of two textures across its bounds, the locked one when isLocked() is
 * true, and then lets WidgetButton draw over it.
 */
package dan200.computercraftedu.client.gui.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class WidgetImageButton extends WidgetButton
{
	private ResourceLocation m_image;
	private ResourceLocation m_lockedImage;

	public WidgetImageButton( ResourceLocation image, String unlocalisedTooltip, int x, int y, int w, int h, IButtonListener listener )
	{
		super( x, y, w, h, listener );
		m_image = image;
		// The locked image starts as the normal one, so locking changes nothing visible until
		// setLockedImage is called.
		m_lockedImage = image;
		// The tooltip text is localised once, here at construction.
		setTooltip( I18n.func_135052_a( unlocalisedTooltip ) );
	}

	public void setImage( ResourceLocation image )
	{
		m_image = image;
	}

	public void setLockedImage( ResourceLocation image )
	{
		m_lockedImage = image;
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();

		mc.func_110434_K().func_110577_a( isLocked() ? m_lockedImage : m_image );
		super.drawFullImage( startX, startY, getWidth(), getHeight() );

		// super.draw runs after the image so that its output lies on top of it.
		super.draw( mc, xOrigin, yOrigin, mouseX, mouseY );
	}
}
