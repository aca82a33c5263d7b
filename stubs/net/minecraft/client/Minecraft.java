// Stand-in for Minecraft's client (the host's renderer): draws nothing, and keeps the texts, item
// stacks, tooltips and images that would have been drawn, for a check to see.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public final List<Object> drawn = new ArrayList<Object>();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
