// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public record SplashRenderer(String splash) {
    public void render(GuiGraphics graphics, int screenWidth) {
        // Draws flat, centred yellow text at a fixed height, unlike Minecraft, which rotates the
        // splash and pulses its scale.
        graphics.drawCenteredString(splash, screenWidth / 2, 60, 0xFFFF00);
    }
}
