// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Entity {
    protected final Level level;
    protected BlockPos pos;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> getType() { return type; }
    /**
     * Gives null until pos is set, unlike Minecraft, where a new entity starts at the origin.
     */
    public BlockPos blockPosition() { return pos; }
    public UUID getUUID() { return uuid; }
}
