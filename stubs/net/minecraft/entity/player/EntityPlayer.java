// Stand-in for Minecraft's EntityPlayer (the host).
package net.minecraft.entity.player;

public class EntityPlayer {
}
