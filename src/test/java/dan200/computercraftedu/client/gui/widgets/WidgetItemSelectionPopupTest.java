/*
 * Drives WidgetItemSelectionPopup by key and click events and checks the strings it draws and the
 * events its listener records. Items are registered once for the class. Each test opens a fresh
 * popup with no default item, types a filter and updates it once.
 */
package dan200.computercraftedu.client.gui.widgets;

import static org.junit.Assert.*;

import dan200.computercraftedu.shared.items.ItemProgrammingIcon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class WidgetItemSelectionPopupTest
{
	private static Item stoneAxe;

	private final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Records "cancel" for a cancel and the Item for a confirmation, in order.
	 */
	private final List<Object> events = new ArrayList<Object>();
	private final IItemSelectionListener listener = new IItemSelectionListener()
	{
		public void onCancel( WidgetItemSelectionPopup popup )
		{
			events.add( "cancel" );
		}

		public void onConfirmation( WidgetItemSelectionPopup popup, Item item )
		{
			events.add( item );
		}
	};

	@BeforeClass
	public static void registerItems()
	{
		I18n.load( "minecraft" );
		I18n.load( "computercraftedu" );
		GameRegistry.registerItem( new Item().func_77655_b( "stick" ), "stick" );
		GameRegistry.registerBlock( new Block( Material.field_151576_e ).func_149663_c( "stone" ), "stone" );
		GameRegistry.registerItem( new Item().func_77655_b( "shovelStone" ), "stone_shovel" );
		GameRegistry.registerItem( new ItemProgrammingIcon(), "programmingIcon" );
		stoneAxe = GameRegistry.registerItem( new Item().func_77655_b( "hatchetStone" ), "stone_axe" );
	}

	private WidgetItemSelectionPopup open( String typed )
	{
		WidgetItemSelectionPopup popup = new WidgetItemSelectionPopup( 0, 0, null, listener );
		// With no default item the box opens on the first match, Stick; clear it first.
		for( int i = 0; i < 5; ++i )
		{
			popup.keyTyped( '\b', Keyboard.KEY_BACK );
		}
		for( char c : typed.toCharArray() )
		{
			popup.keyTyped( c, 0 );
		}
		// Enter and Escape count only after an update, so this comes after the typing.
		popup.update();
		return popup;
	}

	@Test
	public void typingFiltersAndTabDownEnterPicks()
	{
		WidgetItemSelectionPopup popup = open( "sto" );
		mc.drawn.clear();
		popup.draw( mc, 0, 0, -1, -1 );
		// The underscore on "sto_" shows the text box still has focus.
		assertEquals( "[Ok, sto_, Stone Shovel, Stone Axe]", mc.drawn.toString() );

		popup.keyTyped( '\t', Keyboard.KEY_TAB );
		popup.keyTyped( '\0', Keyboard.KEY_DOWN );
		mc.drawn.clear();
		popup.draw( mc, 0, 0, -1, -1 );
		assertEquals( "Stone Axe", mc.drawn.get( 1 ) );
		// Enter must confirm exactly once, with the stone axe item.
		popup.keyTyped( '\r', Keyboard.KEY_RETURN );
		assertEquals( 1, events.size() );
		assertSame( stoneAxe, events.get( 0 ) );
	}

	@Test
	public void nothingToConfirmWhenNothingMatches()
	{
		WidgetItemSelectionPopup popup = open( "zzz" );
		// The Ok button sits at the right of the content, inside the 4-pixel frame.
		popup.mouseClicked( 110, 8, 0 );
		popup.keyTyped( '\r', Keyboard.KEY_RETURN );
		// With no match, neither the Ok button nor Enter produces an event.
		assertTrue( events.isEmpty() );
		popup.keyTyped( '\0', Keyboard.KEY_ESCAPE );
		assertEquals( "[cancel]", events.toString() );

		// "stick" matches an item, so the Ok click confirms and makes two events in all.
		open( "stick" ).mouseClicked( 110, 8, 0 );
		assertEquals( 2, events.size() );
	}
}
