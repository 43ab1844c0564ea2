package com.example.examplemod.client;

import com.example.examplemod.config.ExampleModConfig;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Scary visual glitch effects on screens.
 * Makes the main menu, pause menu, and other screens look corrupted/unstable.
 */
@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MenuGlitchOverlay {

    private static final RandomSource RANDOM = RandomSource.create();
    private static int glitchCooldown = 0;
    /**
     * This state is shared by menu and in-game glitches, so only one glitch runs at a time.
     */
    private static boolean isGlitching = false;
    private static int glitchDuration = 0;
    private static int glitchIntensity = 0; // 0-3, how aggressive the current glitch is
    /**
     * Cleared in onClientTick whenever the title screen is not open, so each new visit gets a
     * fresh creepy splash.
     */
    private static boolean splashCorrupted = false;

    // Creepy replacement splash texts
    private static final String[] CREEPY_SPLASHES = {
            "He watches from the fog.",
            "Do not look behind you.",
            "This world is not yours.",
            "Why are you still playing?",
            "The anomaly has noticed you.",
            "You cannot save them.",
            "Something followed you home.",
            "Turn around. Slowly.",
            "It remembers your name.",
            "Stop. Playing.",
            "The Watcher sees all.",
            "Your world is corrupted.",
            "There is no escape.",
            "It walks when you blink.",
            "Who else is in this room?",
            "The signal is breaking down.",
            "Connection to reality: LOST",
            "HELP ME",
            "You were warned.",
            "It is already too late."
    };

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (!ExampleModConfig.ENABLE_HALLUCINATIONS.get()) return;

        Minecraft mc = Minecraft.getInstance();
        int width = event.getScreen().width;
        int height = event.getScreen().height;
        boolean isTitleScreen = event.getScreen() instanceof TitleScreen;
        boolean isPauseScreen = event.getScreen() instanceof PauseScreen;
        boolean isMenuScreen = isTitleScreen || isPauseScreen;

        // Corrupt the splash text once per menu visit
        if (isTitleScreen && !splashCorrupted) {
            // If reflection fails, the flag stays false and this is retried on every frame.
            corruptSplashText((TitleScreen) event.getScreen());
        }

        // Trigger random glitch frames on menus
        if (!isGlitching && isMenuScreen && RANDOM.nextInt(150) == 0) {
            // This is checked once per rendered frame, so the rate depends on frame rate: at 60
            // fps it averages one glitch about every 2.5 seconds. Menu triggers ignore
            // glitchCooldown.
            isGlitching = true;
            // The duration is counted down in client ticks, not frames, so this lasts 0.1 to 0.8
            // seconds whatever the frame rate.
            glitchDuration = 2 + RANDOM.nextInt(15); // 2-16 ticks (0.1 to 0.8 seconds)
            glitchIntensity = 1 + RANDOM.nextInt(3); // 1-3
        }

        // Apply glitch overlays
        if (isGlitching) {
            renderGlitchEffects(event.getGuiGraphics(), mc, width, height);
        }

        // Subtle ambient scanline effect on menus
        if (isMenuScreen) {
            // Drawn after the glitch effects, so the scanlines lie over them.
            renderAmbientScanlines(event.getGuiGraphics(), width, height);
        }
    }

    @SubscribeEvent
    public static void onGuiRender(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        GuiGraphics g = event.getGuiGraphics();
        // With a screen open, onScreenRender draws it.
        if (isGlitching && mc.screen == null && ExampleModConfig.ENABLE_HALLUCINATIONS.get()) {
            renderGlitchEffects(g, mc, g.guiWidth(), g.guiHeight());
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!ExampleModConfig.ENABLE_HALLUCINATIONS.get()) return;

        Minecraft mc = Minecraft.getInstance();

        // Reset splash corruption flag when leaving title screen
        if (!(mc.screen instanceof TitleScreen)) {
            splashCorrupted = false;
        }

        // Count down active glitches even without a loaded world
        if (isGlitching) {
            // This is the only place glitchDuration is decremented.
            glitchDuration--;
            if (glitchDuration <= 0) {
                isGlitching = false;
                glitchCooldown = 80 + RANDOM.nextInt(300); // 4-19 seconds between glitches
            }
            // Returning here keeps the cooldown frozen and blocks in-game triggers while any
            // glitch is running.
            return;
        }

        // Reduced in-game glitch chance (much less frequent than menus)
        if (mc.level == null) return;

        // Only reached with a world loaded. The cooldown gates in-game triggers only.
        if (glitchCooldown > 0) {
            glitchCooldown--;
        } else if (RANDOM.nextInt(1500) == 0) {
            // Very low chance in-game — on average once every 75 seconds
            isGlitching = true;
            // Shorter and weaker than menu glitches, which run 2-16 ticks at intensity 1-3.
            glitchDuration = 2 + RANDOM.nextInt(6); // quick flickers 2-7 ticks
            glitchIntensity = 1 + RANDOM.nextInt(2); // low intensity only
        }
    }

    /**
     * Replaces the title screen splash text with something creepy.
     * Uses reflection to access the private 'splash' field.
     */
    private static void corruptSplashText(TitleScreen screen) {
        try {
            Field splashField = TitleScreen.class.getDeclaredField("splash");
            splashField.setAccessible(true);
            String creepyText = CREEPY_SPLASHES[RANDOM.nextInt(CREEPY_SPLASHES.length)];
            splashField.set(screen, new SplashRenderer(creepyText));
            splashCorrupted = true;
        } catch (Exception e) {
            // If reflection fails, not a big deal
        }
    }

    private static void renderGlitchEffects(GuiGraphics g, Minecraft mc, int w, int h) {
        // Intensity-scaled scanlines — more lines at higher intensity
        int scanlineCount = 4 + RANDOM.nextInt(8 * glitchIntensity);
        for (int i = 0; i < scanlineCount; i++) {
            // Requires h greater than zero.
            int y = RANDOM.nextInt(h);
            int barH = 1 + RANDOM.nextInt(2 + glitchIntensity);
            int alpha = 50 + RANDOM.nextInt(150);
            // The colour is ARGB: alpha 50-199, red and blue 0-29, green 80-254, giving
            // translucent green bars.
            int color = (alpha << 24)
                    | (RANDOM.nextInt(30) << 16)
                    | ((80 + RANDOM.nextInt(175)) << 8)
                    | RANDOM.nextInt(30);
            g.fill(0, y, w, y + barH, color);
        }

        // Horizontal displacement — more strips at higher intensity
        if (glitchIntensity >= 1) {
            int splitCount = 2 + RANDOM.nextInt(4 * glitchIntensity);
            for (int i = 0; i < splitCount; i++) {
                int y = RANDOM.nextInt(h);
                int stripH = 3 + RANDOM.nextInt(15);
                int offset = 2 + RANDOM.nextInt(8);
                int alpha = 30 + RANDOM.nextInt(70);
                // A red copy is shifted right and a cyan copy shifted left. Where they overlap,
                // the strip looks colour-split. Strips may extend past the screen edge.
                g.fill(offset, y, w + offset, y + stripH, (alpha << 24) | 0xFF0000);
                g.fill(-offset, y, w - offset, y + stripH, (alpha << 24) | 0x00FFFF);
            }
        }

        // Random color blocks — more blocks at higher intensity
        if (glitchIntensity >= 1) {
            int blockCount = 5 + RANDOM.nextInt(10 * glitchIntensity);
            for (int i = 0; i < blockCount; i++) {
                int bx = RANDOM.nextInt(w);
                int by = RANDOM.nextInt(h);
                // Width grows with intensity: up to 41 at intensity 1 and up to 61 at intensity 3.
                int bw = 2 + RANDOM.nextInt(30 + glitchIntensity * 10);
                int bh = 1 + RANDOM.nextInt(6);
                // Alpha 80-254 with fully random RGB.
                int pixColor = ((80 + RANDOM.nextInt(175)) << 24)
                        | (RANDOM.nextInt(256) << 16)
                        | (RANDOM.nextInt(256) << 8)
                        | RANDOM.nextInt(256);
                g.fill(bx, by, bx + bw, by + bh, pixColor);
            }
        }

        // Desaturation tear strips — only at intensity >= 2
        if (glitchIntensity >= 2) {
            int tearCount = 1 + RANDOM.nextInt(3);
            for (int i = 0; i < tearCount; i++) {
                int y = RANDOM.nextInt(h);
                int tearH = 5 + RANDOM.nextInt(20);
                // The offset ranges from -20 to 19, so tears shift either way.
                int offset = -20 + RANDOM.nextInt(40);
                int tearAlpha = 60 + RANDOM.nextInt(100);
                // White/gray horizontal tear — desaturated look
                int tearColor = (tearAlpha << 24) | 0xFFFFFF;
                g.fill(offset, y, w + offset, y + tearH, tearColor);
            }
        }

        // Full-screen flash — only at intensity 3 and occasionally
        if (glitchIntensity >= 3 && RANDOM.nextInt(3) == 0) {
            // ARGB values with low alpha (0x20-0x40), so the flash only tints the screen.
            int[] flashColors = {0x30FF0000, 0x2000FF00, 0x200000FF, 0x40FFFFFF, 0x20000000};
            g.fill(0, 0, w, h, flashColors[RANDOM.nextInt(flashColors.length)]);
        }

        // Vertical split line effect at higher intensities
        if (glitchIntensity >= 2) {
            int lineCount = 2 + RANDOM.nextInt(6);
            for (int i = 0; i < lineCount; i++) {
                int x = RANDOM.nextInt(w);
                int lineW = 1 + RANDOM.nextInt(3);
                int alpha = 40 + RANDOM.nextInt(100);
                int color = (alpha << 24)
                        | (RANDOM.nextInt(256) << 16)
                        | (RANDOM.nextInt(256) << 8)
                        | RANDOM.nextInt(256);
                g.fill(x, 0, x + lineW, h, color);
            }
        }
    }

    private static void renderAmbientScanlines(GuiGraphics g, int w, int h) {
        // Very subtle permanent scanline texture on menus
        for (int y = 0; y < h; y += 2) {
            // Alpha 0x08 out of 255 darkens every other row very slightly.
            g.fill(0, y, w, y + 1, 0x08000000);
        }
    }
}
