// Stand-in for Minecraft 1.20.1's client: renders the title screen or a world into images.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public Level level;
    private int frames;

    public static Minecraft getInstance() { return INSTANCE; }

    public GuiGraphics renderFrame() {
        GuiGraphics graphics = new GuiGraphics(320, 240);
        if (level != null) MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        if (screen != null) {
            screen.render(graphics);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
        }
        // One client tick per three frames here, where the game ticks 20 times a second.
        if (++frames % 3 == 0) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        return graphics;
    }

    /**
     * Not in the game's class: true when any pixel's red and green channels differ, so greys never
     * count.
     */
    public static boolean hasGlitch(BufferedImage image) {
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        return Arrays.stream(pixels).anyMatch(rgb -> (rgb >> 16 & 255) != (rgb >> 8 & 255));
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = getInstance();
        mc.level = args.length > 1 && args[1].equals("world") ? new Level() : null;
        mc.screen = mc.level != null ? null : new TitleScreen();
        int glitched = 0;
        for (int i = 0; i < Integer.parseInt(args[0]); i++) {
            GuiGraphics graphics = mc.renderFrame();
            if (i == 1) System.out.println("splash: " + graphics.texts());
            if (hasGlitch(graphics.image())) glitched++;
        }
        System.out.println(glitched + " of " + args[0] + " frames carried a glitch");
    }
}
