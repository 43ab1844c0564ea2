// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    /**
     * Returns Object here, unlike Minecraft, where it returns an EntityRenderer for T.
     */
    Object create(Context context);

    class Context {
    }
}
