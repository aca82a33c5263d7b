// Stand-in for Forge's FMLInitializationEvent (the host's loader).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
