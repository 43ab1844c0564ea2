// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public AttributeSupplier attributes;
    private final EntityFactory<T> factory;
    private final String name;

    private EntityType(EntityFactory<T> factory, String name) { this.factory = factory; this.name = name; }

    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = factory.create(this, level);
        entity.pos = pos;
        level.addFreshEntity(entity);
        return entity;
    }

    public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory) {
        /**
         * The category is ignored in this stub; the game stores it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public EntityType<T> build(String name) { return new EntityType<>(factory, name); }
    }
}
