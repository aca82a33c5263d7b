// Stand-in for Minecraft's IChatComponent (the host).
package net.minecraft.util;

public interface IChatComponent {
}
