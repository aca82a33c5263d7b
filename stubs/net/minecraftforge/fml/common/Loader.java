// Stand-in for the Forge loader and the game that hosts the mods (the host example): loads the
// @Mod classes named on the command line in that order, then prints what they registered.
package net.minecraftforge.fml.common;

import dan200.computercraft.api.permissions.ITurtlePermissionProvider;
import dan200.computercraft.api.permissions.TurtlePermissions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    public static String activeModId = "minecraft";

    public static void main(String[] args) throws Exception {
        load(args);
        for (Map.Entry<String, Block> block : Block.field_149771_c.entrySet()) {
            Block b = block.getValue();
            String tab = b.func_149708_J() != null ? b.func_149708_J().func_78013_b() : "none";
            System.out.println("block " + block.getKey() + " (" + b.func_149739_a() + ", creative tab " + tab + ")");
        }
        for (String item : Item.field_150901_e.keySet()) {
            System.out.println("item " + item);
        }
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (ITurtlePermissionProvider provider : TurtlePermissions.providers) {
            System.out.println("permission provider " + provider.getClass().getName() + ": in an empty world a turtle may enter "
                + provider.isBlockEnterable(world, pos) + ", may edit " + provider.isBlockEditable(world, pos));
        }
    }

    public static void load(String... classNames) throws Exception {
        List<Object> mods = new ArrayList<Object>();
        for (String className : classNames) {
            Object mod = Class.forName(className).newInstance();
            I18n.load(modid(mod));
            mods.add(mod);
        }
        for (Object mod : mods) {
            fire(mod, new FMLPreInitializationEvent(modid(mod)));
        }
        for (Object mod : mods) {
            fire(mod, new FMLInitializationEvent());
        }
    }

    private static String modid(Object mod) {
        return mod.getClass().getAnnotation(Mod.class).modid();
    }

    private static void fire(Object mod, Object event) throws Exception {
        activeModId = modid(mod);
        for (Method method : mod.getClass().getMethods()) {
            // Matching is by first parameter only; Forge requires a handler to take exactly one
            // parameter.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
        activeModId = "minecraft";
    }
}
