// Stand-in for Minecraft's TextureManager (the host's renderer): keeps the texture last bound, and
// fails when its PNG is not on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location) {
        if (TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()) == null) {
            throw new IllegalStateException("Missing texture " + location);
        }
        bound = location;
    }
}
