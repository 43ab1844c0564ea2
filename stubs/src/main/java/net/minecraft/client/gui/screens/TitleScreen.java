// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;

public class TitleScreen extends Screen {
    public static final String DEFAULT_SPLASH = "Now with stand-ins!";
    /**
     * The game picks its splash at random; here it is fixed.
     */
    private SplashRenderer splash = new SplashRenderer(DEFAULT_SPLASH);

    public void render(GuiGraphics graphics) { super.render(graphics); splash.render(graphics, width); }
}
