// Stand-in for Forge 47.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class EntityAttributeCreationEvent {
    /**
     * Overwrites silently; Forge rejects a second entry for a type.
     */
    public void put(EntityType<? extends Entity> type, AttributeSupplier attributes) { type.attributes = attributes; }
}
