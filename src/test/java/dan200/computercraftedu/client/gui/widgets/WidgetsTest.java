/*
 * Checks how the edu GUI widgets place container slots and what they draw, with each widget held
 * by a root WidgetContainer at 0,0. The stub draw helpers append texts, item stacks and
 * texture-plus-colour strings to mc.drawn, which the assertions read, while listeners append to
 * events. A slot that a widget hides is expected at 5000,5000.
 */
package dan200.computercraftedu.client.gui.widgets;

import static org.junit.Assert.*;

import dan200.computercraftedu.shared.util.SimpleInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.Before;
import org.junit.Test;

public class WidgetsTest
{
	private static final ResourceLocation WIDGETS = new ResourceLocation( "computercraftedu", "textures/gui/widgets.png" );

	private final Minecraft mc = Minecraft.func_71410_x();
	private final SimpleInventory inventory = new SimpleInventory( "grid", 20 );
	private final Container container = new Container()
	{
		{
			for( int i = 0; i < 20; ++i )
			{
				func_75146_a( new Slot( inventory, i, 0, 0 ) );
			}
		}
	};
	private final WidgetContainer root = new WidgetContainer( 0, 0, 256, 256 );
	private final List<Object> events = new ArrayList<Object>();

	@Before
	public void setUp()
	{
		// Without the lang file the stub I18n returns keys unchanged, and the checks that expect
		// the Ok tooltip would fail.
		I18n.load( "computercraftedu" );
		mc.drawn.clear();
	}

	private void assertSlotAt( int index, int x, int y )
	{
		assertEquals( x, container.func_75139_a( index ).field_75223_e );
		assertEquals( y, container.func_75139_a( index ).field_75221_f );
	}

	@Test
	public void codeGridPlacesVisibleRowsAndScrolls()
	{
		root.addWidget( new WidgetCodeGrid( 0, 0, container, 0, 20, 4, 5, 3, true ) );
		root.update();
		// Slots 0 and 5 at 3,3 and 20,20 imply four slots a row on a 17-pixel pitch, so slot 12
		// starts row four and is hidden.
		assertSlotAt( 0, 3, 3 );
		assertSlotAt( 5, 20, 20 );
		assertSlotAt( 12, 5000, 5000 );
		assertSlotAt( 19, 5000, 5000 );

		// The scrollbar runs from y 3 to 52 at x 73.
		root.mouseClicked( 75, 52, 0 );
		root.update();
		// Twenty slots make five rows, and scrolling to the end leaves rows 2 to 4 showing,
		// counting from 0: slot 7 hides, slot 8 moves to 3,3 and slot 19 moves to 3+3*17, 3+2*17 =
		// 54,37.
		assertSlotAt( 7, 5000, 5000 );
		assertSlotAt( 8, 3, 3 );
		assertSlotAt( 19, 54, 37 );

		// A visible popup added after the grid makes the grid's Widget.isObscured true, and the
		// grid is then expected to hide its shown slots.
		root.addWidget( new WidgetPopup( 0, 0, 10, 10 )
		{
			protected void onCancel() {}

			protected void onConfirm() {}
		} );
		root.update();
		assertSlotAt( 8, 5000, 5000 );
	}

	@Test
	public void itemGridNumbersEmptySlotsAndDrawsStacksWhenNotInteractable()
	{
		ItemStack stack = new ItemStack( new Item(), 1 );
		inventory.func_70299_a( 1, stack );
		WidgetItemGrid grid = new WidgetItemGrid( 10, 20, container, 0, 3, 2, true );
		root.addWidget( grid );
		root.update();
		assertSlotAt( 0, 11, 21 );
		assertSlotAt( 4, 29, 39 );
		root.draw( mc, 0, 0, 0, 0 );
		// Empty slots draw their 1-based numbers, and 2 is missing because slot 1 holds the stack,
		// which the grid does not draw while it is interactable.
		assertEquals( "[1, 4, 5, 3, 6]", mc.drawn.toString() );

		grid.setInteractable( false );
		root.update();
		assertSlotAt( 4, 5000, 5000 );
		mc.drawn.clear();
		root.draw( mc, 0, 0, 0, 0 );
		assertTrue( mc.drawn.contains( stack ) );
	}

	@Test
	public void tabColumnSelectsOnClickAndShowsTooltip()
	{
		ResourceLocation[] images = { WIDGETS, WIDGETS, WIDGETS };
		WidgetImageTabColumn column = new WidgetImageTabColumn( 0, 0, images, new String[] { "a", "gui.computercraftedu:remote.ok", "c" }, new ITabColumnListener()
		{
			public void onSelectionChanged( WidgetImageTabColumn column )
			{
				events.add( column.getSelectedTab() );
			}
		} );
		root.addWidget( column );
		root.mouseClicked( 10, 30, 0 );
		root.mouseClicked( 10, 40, 0 );
		root.mouseClicked( 1, 60, 0 );
		// Only the first click changes the selection, to tab 1, and the other two clicks must not
		// fire the listener.
		assertEquals( "[1]", events.toString() );
		// With the mouse over tab 1, the last thing drawn is that tab's translated label.
		root.draw( mc, 0, 0, 10, 30 );
		assertEquals( "Ok", mc.drawn.get( mc.drawn.size() - 1 ) );
	}

	@Test
	public void imagesDrawTintedAndLockedButtonsShowTheirLockedImage()
	{
		WidgetImage image = new WidgetImage( WIDGETS, 0, 0, 16, 16 );
		image.setColour( new float[] { 1.0f, 0.5f, 0.25f } );
		image.draw( mc, 0, 0, 0, 0 );
		assertEquals( WIDGETS + " [1.0, 0.5, 0.25, 1.0]", mc.drawn.get( 0 ) );
		// WidgetImage is expected to reset the shared static colour to white after drawing with
		// its tint.
		assertEquals( 1.0f, GlStateManager.colour[2], 0.0f );

		// The path is equal but the object is separate, so assertSame tells which of the two
		// textures was bound.
		ResourceLocation locked = new ResourceLocation( "computercraftedu", "textures/gui/widgets.png" );
		WidgetImageButton button = new WidgetImageButton( WIDGETS, "gui.computercraftedu:remote.ok", 0, 0, 16, 16, new IButtonListener()
		{
			public void onButtonPressed( WidgetButton button )
			{
				events.add( button );
			}
		} );
		button.setLockedImage( locked );
		button.setLocked( true );
		button.draw( mc, 0, 0, 5, 5 );
		assertSame( locked, mc.func_110434_K().bound );
		assertEquals( "Ok", mc.drawn.get( mc.drawn.size() - 1 ) );
		button.mouseClicked( 5, 5, 0 );
		assertTrue( events.isEmpty() );

		button.setLocked( false );
		button.draw( mc, 0, 0, 5, 5 );
		assertSame( WIDGETS, mc.func_110434_K().bound );
		// Button 1 is expected to be ignored, so only the left click counts.
		button.mouseClicked( 5, 5, 1 );
		button.mouseClicked( 5, 5, 0 );
		assertEquals( 1, events.size() );
	}
}
