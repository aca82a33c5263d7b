// Stand-in for Minecraft's Gui (the host's renderer): the drawing calls draw nothing.
package net.minecraft.client.gui;

public class Gui {
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColour, int endColour) {
    }
}
