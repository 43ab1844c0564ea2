// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    /**
     * Any in-height position counts as loaded here; the game checks chunks too.
     */
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
    }

    /**
     * Ignores flags and triggers no block updates, unlike the game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        System.out.println("block " + pos + ": " + getBlockState(pos) + " -> " + state);
        blocks.put(pos, state);
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        System.out.println("entity " + entity.getType() + " added at " + entity.blockPosition());
        return entities.add(entity);
    }

    public int sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println(count + " " + type + " particles at " + x + " " + y + " " + z);
        return count;
    }

    public void playSound(Entity except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos);
    }

    public DimensionDataStorage getDataStorage() { return dataStorage; }
}
