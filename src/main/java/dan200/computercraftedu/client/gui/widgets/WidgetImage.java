/*
 * Draws one texture stretched across the widget's bounds, tinted by an RGB or RGBA colour. A null
 * image draws nothing.
 */
package dan200.computercraftedu.client.gui.widgets;

import dan200.computercraft.client.gui.widgets.Widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class WidgetImage extends Widget
{
	private ResourceLocation m_image;
	/**
	 * The tint; a fourth element is used as alpha if present, otherwise alpha is 1. setColour
	 * keeps the caller's array itself.
	 */
	private float[] m_colour;

	public WidgetImage( ResourceLocation image, int x, int y, int w, int h )
	{
		super( x, y, w, h );
		m_image = image;
		m_colour = new float[] { 1.0f, 1.0f, 1.0f };
	}

	public void setColour( float[] colour )
	{
		m_colour = colour;
	}

	public void setImage( ResourceLocation image )
	{
		m_image = image;
	}

	@Override
	public void draw( Minecraft mc, int xOrigin, int yOrigin, int mouseX, int mouseY )
	{
		int startX = xOrigin + getXPosition();
		int startY = yOrigin + getYPosition();

		if( m_image != null )
		{
			GlStateManager.func_179131_c( m_colour[0], m_colour[1], m_colour[2], (m_colour.length >= 4) ? m_colour[3] : 1.0f );
			try
			{
				mc.func_110434_K().func_110577_a( m_image );
				super.drawFullImage( startX, startY, getWidth(), getHeight() );
			}
			finally
			{
				// The colour is reset in finally, so later drawing is untinted even if binding or
				// drawing throws.
				GlStateManager.func_179131_c( 1.0f, 1.0f, 1.0f, 1.0f );
			}
		}
	}
}
