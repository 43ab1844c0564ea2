// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

/**
 * Extends no renderer here, unlike Minecraft, where it is an EntityRenderer that draws nothing.
 */
public class NoopRenderer<T extends Entity> {
    public NoopRenderer(EntityRendererProvider.Context context) {
    }
}
