// Stand-in for Minecraft 1.20.1's client: renders the title or pause screen into images.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;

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
        GuiGraphics graphics = new GuiGraphics(screen.width, screen.height);
        screen.render(graphics);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
        if (++frames % 3 == 0) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        return graphics;
    }

    public static boolean hasGlitch(BufferedImage image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if ((image.getRGB(x, y) >> 16 & 255) != (image.getRGB(x, y) >> 8 & 255)) return true;
            }
        }
        return false;
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = getInstance();
        mc.level = args.length > 1 && args[1].equals("world") ? new Level() : null;
        mc.screen = mc.level != null ? new PauseScreen() : new TitleScreen();
        int glitched = 0;
        Set<Boolean> saved = new HashSet<>();
        for (int i = 0; i < Integer.parseInt(args[0]); i++) {
            GuiGraphics graphics = mc.renderFrame();
            if (i == 1) System.out.println("splash: " + graphics.texts());
            boolean glitch = hasGlitch(graphics.image());
            if (glitch) glitched++;
            if (i > 0 && saved.add(glitch)) ImageIO.write(graphics.image(), "png", new File(glitch ? "glitch-frame.png" : "plain-frame.png"));
        }
        System.out.println(glitched + " of " + args[0] + " frames carried a glitch");
    }
}
