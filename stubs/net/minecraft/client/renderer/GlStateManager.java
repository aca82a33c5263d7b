// Stand-in for Minecraft's GlStateManager (the host's renderer): keeps the current colour.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static final float[] colour = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        colour[0] = red;
        colour[1] = green;
        colour[2] = blue;
        colour[3] = alpha;
    }

    /**
     * Empty here, while Minecraft changes OpenGL state.
     */
    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }

    public static void func_179135_a(boolean red, boolean green, boolean blue, boolean alpha) {
    }
}
