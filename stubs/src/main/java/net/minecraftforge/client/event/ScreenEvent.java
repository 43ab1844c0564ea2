// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;

public class ScreenEvent {
    public static class Render {
        public record Post(Screen getScreen, GuiGraphics getGuiGraphics) {
        }
    }
}
