// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.*;

public class RenderGuiEvent {
    public record Post(GuiGraphics getGuiGraphics) {
    }
}
