// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;

public class Screen {
    public int width = 320;
    public int height = 240;

    /**
     * Unlike the game's Screen, paints every screen opaque 0x707070 grey.
     */
    public void render(GuiGraphics graphics) { graphics.fill(0, 0, width, height, 0xFF707070); }
}
