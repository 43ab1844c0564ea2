// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.*;

public record GuiGraphics(BufferedImage image, List<String> texts) {
    public GuiGraphics(int width, int height) { this(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), new ArrayList<>()); }

    // Java 2D blends the ARGB colour over the image as the game does.
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        graphics.dispose();
    }

    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    /**
     * Only records the text; the game draws it at x, y in the given colour.
     */
    public void drawCenteredString(String text, int x, int y, int rgb) { texts.add(text); }
}
