// Stand-in for Minecraft's IProperty (the host).
package net.minecraft.block.properties;

public interface IProperty {
}
