/*
 * Temporarily swaps solid blocks near online players for blocks from a fixed pool, then puts the
 * saved blocks back. Each end-phase server tick with hallucinations enabled first counts down
 * every recorded swap. When a swap runs out, it restores the saved state, but only if the block
 * there still belongs to the pool. Then, unless the cooldown is running, a 1-in-600 roll starts an
 * event that tries one to four random positions around each player. Each swap is recorded with its
 * level, saved state and lifetime. A player who got a swap hears a sound and resets the cooldown,
 * which is shared by all players.
 */
package com.example.examplemod.client;

import com.example.examplemod.config.ExampleModConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Random environmental block corruption — blocks near the player
 * briefly transform into corrupted variants (obsidian, sculk, coal)
 * for a few seconds, then revert back.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlockGlitchSystem {

    /**
     * Pending restorations; each entry is the only record of the replaced state, so dropping one
     * leaves its block swapped for good.
     */
    private static final List<GlitchedBlock> activeGlitches = new ArrayList<>();
    /**
     * Ticks during which no new event is rolled; one counter for the whole server, not per player.
     */
    private static int cooldown = 0;
    private static final RandomSource RANDOM = RandomSource.create();

    // Corrupted block pool — dark, unsettling, very limited set
    private static final BlockState[] CORRUPTION_BLOCKS = {
            Blocks.CRYING_OBSIDIAN.defaultBlockState(),
            Blocks.SCULK.defaultBlockState(),
            Blocks.COAL_BLOCK.defaultBlockState(),
            Blocks.BLACK_CONCRETE.defaultBlockState(),
            Blocks.TINTED_GLASS.defaultBlockState(),
            Blocks.ANCIENT_DEBRIS.defaultBlockState(),
            Blocks.RED_NETHER_BRICKS.defaultBlockState(),
            Blocks.BLACKSTONE.defaultBlockState(),
            Blocks.DEEPSLATE.defaultBlockState(),
            Blocks.NETHER_WART_BLOCK.defaultBlockState()
    };

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!ExampleModConfig.ENABLE_HALLUCINATIONS.get()) return;

        // Revert expired glitches
        Iterator<GlitchedBlock> iter = activeGlitches.iterator();
        while (iter.hasNext()) {
            GlitchedBlock gb = iter.next();
            // An entry created with duration 20 reaches 0 and is restored on the 20th tick after
            // the one that created it.
            gb.ticksLeft--;
            if (gb.ticksLeft <= 0) {
                // Revert to original block
                if (gb.level != null && gb.level.isLoaded(gb.pos)) {
                    BlockState current = gb.level.getBlockState(gb.pos);
                    // Only revert if still in corrupted state
                    boolean isCorruption = false;
                    // Compares blocks, not full states, so a player who replaced the swapped block
                    // with something outside the pool keeps their change.
                    for (BlockState corruption : CORRUPTION_BLOCKS) {
                        if (current.getBlock() == corruption.getBlock()) {
                            isCorruption = true;
                            break;
                        }
                    }
                    if (isCorruption) {
                        gb.level.setBlock(gb.pos, gb.originalState, Block.UPDATE_ALL);
                    }
                }
                // The entry is dropped even when its chunk is unloaded, so such a block keeps the
                // swapped state.
                iter.remove();
            }
        }

        // Cooldown between glitch events
        if (cooldown > 0) {
            cooldown--;
            // Returning here skips the roll entirely, so a cooldown of 200 means at least 201
            // ticks before the next possible event.
            return;
        }

        // Very rare — roughly once every 30 seconds per check
        if (RANDOM.nextInt(600) != 0) return;

        // Glitch blocks around every online player
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            ServerLevel level = player.serverLevel();
            // nextInt(12) gives 0 to 11, so range is 8 to 19.
            int range = 8 + RANDOM.nextInt(12); // 8 to 19 blocks

            // Try to find a solid block near the player
            int count = 1 + RANDOM.nextInt(4); // try to corrupt 1-4 blocks per event
            boolean didGlitch = false;

            for (int i = 0; i < count; i++) {
                // With range 8, nextInt(17) gives 0 to 16, and subtracting 8 yields -8 to 8; dy
                // below likewise spans -3 to 3.
                int dx = -range + RANDOM.nextInt(range * 2 + 1);
                int dy = -3 + RANDOM.nextInt(7);
                int dz = -range + RANDOM.nextInt(range * 2 + 1);
                BlockPos pos = player.blockPosition().offset(dx, dy, dz);

                // Skipping unloaded positions keeps reads and writes from touching chunks that are
                // not loaded.
                if (!level.isLoaded(pos)) continue;

                BlockState original = level.getBlockState(pos);

                // Don't corrupt air, bedrock, blocks holding data, or non-solid blocks
                if (original.isAir()) continue;
                if (original.getBlock() == Blocks.BEDROCK) continue;
                if (original.hasBlockEntity()) continue;
                // Only full, opaque-rendering blocks pass, so slabs, glass, plants and similar
                // shapes are never replaced.
                if (!original.isSolidRender(level, pos)) continue;

                // Don't rapidly corrupt already-corrupted spots
                boolean alreadyGlitched = false;
                // Matches position only, ignoring level, so the same coordinates already pending
                // in another dimension are also skipped.
                for (GlitchedBlock gb : activeGlitches) {
                    if (gb.pos.equals(pos)) {
                        alreadyGlitched = true;
                        break;
                    }
                }
                if (alreadyGlitched) continue;

                // Pick a random corruption block
                BlockState corruption = CORRUPTION_BLOCKS[RANDOM.nextInt(CORRUPTION_BLOCKS.length)];
                level.setBlock(pos, corruption, Block.UPDATE_ALL);

                // Spawn subtle particles at the corrupted block
                level.sendParticles(ParticleTypes.SMOKE,
                        pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                        5, 0.3, 0.3, 0.3, 0.01);

                // Duration: 1-3 seconds (20-59 ticks)
                int duration = 20 + RANDOM.nextInt(40);
                // The duration is 20 plus 0 to 39, giving 20 to 59 ticks.
                activeGlitches.add(new GlitchedBlock(pos, original, level, duration));
                didGlitch = true;
            }

            if (didGlitch) {
                // Play a quiet corruption sound
                level.playSound(null, player.blockPosition(),
                        SoundEvents.SCULK_BLOCK_BREAK, SoundSource.AMBIENT,
                        0.5f, 0.3f + RANDOM.nextFloat() * 0.4f);
                // Sets 200 to 599 ticks; the loop still continues for the remaining players this
                // tick, and each later player who gets a swap overwrites the value.
                cooldown = 200 + RANDOM.nextInt(400); // 10-30 seconds
            }
        }
    }

    /**
     * One pending restoration; ticksLeft is its only mutable field and is decremented once per
     * tick by onServerTick.
     */
    private static class GlitchedBlock {
        final BlockPos pos;
        final BlockState originalState;
        final ServerLevel level;
        int ticksLeft;

        GlitchedBlock(BlockPos pos, BlockState original, ServerLevel level, int duration) {
            this.pos = pos;
            this.originalState = original;
            this.level = level;
            this.ticksLeft = duration;
        }
    }
}
