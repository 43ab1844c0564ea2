/*
 * Loads the mod on the client and renders frame by frame to check the hallucination effects. On
 * the title screen the splash must differ from the default and stay the same each frame, and a
 * glitch must appear and clear within 3000 frames. Frames between glitches must show alternating
 * scanline rows. In a world with no screen a glitch must appear within 60000 frames, and with
 * enableHallucinations off every frame shows the default splash over plain grey.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.config.ExampleModConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ClientJobTest {

    private static final List<String> DEFAULT_SPLASH = List.of(TitleScreen.DEFAULT_SPLASH);

    @Test
    void titleScreenGetsACreepySplashScanlinesAndGlitchesUnlessTurnedOff() throws Exception {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.getInstance();
        mc.screen = new TitleScreen();
        // The first frame is discarded; the splash is taken from the second.
        mc.renderFrame();
        List<String> splash = mc.renderFrame().texts();
        assertNotEquals(DEFAULT_SPLASH, splash);

        GuiGraphics plain = null;
        boolean glitched = false;
        for (int frame = 0; frame < 3000 && !(glitched && plain != null); frame++) {
            GuiGraphics graphics = mc.renderFrame();
            assertEquals(splash, graphics.texts());
            glitched |= Minecraft.hasGlitch(graphics.image());
            // plain is cleared by each glitched frame, so at loop end it holds a frame drawn after
            // the last glitch seen.
            plain = Minecraft.hasGlitch(graphics.image()) ? null : graphics;
        }
        assertTrue(glitched && plain != null, "a glitch that starts and ends");
        for (int y = 0; y < plain.image().getHeight(); y++) {
            // Even rows must read 0x6C6C6C and odd rows the screen's own 0x707070, checked down
            // column 0.
            assertEquals(y % 2 == 0 ? 0x6C6C6C : 0x707070, plain.image().getRGB(0, y) & 0xFFFFFF);
        }

        mc.level = new Level();
        mc.screen = null;
        glitched = false;
        for (int frame = 0; frame < 60000 && !glitched; frame++) glitched = Minecraft.hasGlitch(mc.renderFrame().image());
        assertTrue(glitched, "an in-game glitch");
        mc.screen = new TitleScreen();
        mc.renderFrame();
        // The title screen still gets a changed splash after the in-game phase.
        assertNotEquals(DEFAULT_SPLASH, mc.renderFrame().texts());

        // The frames below expect the switch to apply at once, without reloading the mod.
        ExampleModConfig.ENABLE_HALLUCINATIONS.set(false);
        mc.screen = new TitleScreen();
        for (int frame = 0; frame < 300; frame++) {
            GuiGraphics graphics = mc.renderFrame();
            assertEquals(DEFAULT_SPLASH, graphics.texts());
            assertEquals(0x707070, graphics.image().getRGB(0, 0) & 0xFFFFFF);
            assertFalse(Minecraft.hasGlitch(graphics.image()));
        }
    }
}
