/*
 * Loads the mod on a dedicated server with one player at permission 2 and checks its commands and
 * its per-tick block corruption. glitch test glitch spawns at (3, 64, 3), three blocks from the
 * player on each horizontal axis, but not for a permission-0 source or the console. glitch unban
 * drops only the player's own UUID and fails from the console. Ticks must corrupt stone and
 * restore it only while enableHallucinations is on.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.config.ExampleModConfig;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class ServerJobsTest {

    private MinecraftServer server;

    @BeforeEach
    void startServer() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        // Creating the server posts the command registration event, so the mod's commands exist
        // from here; each test gets a fresh server.
        server = new MinecraftServer(2);
    }

    @Test
    void glitchTestSpawnsForAnOperatorOnly() {
        server.runCommand(server.player, "glitch test glitch");
        // A new server's level starts empty, so index 0 is the entity just spawned.
        Entity entity = server.level.entities.get(0);
        assertSame(ExampleMod.GLITCH.get(), entity.getType());
        assertEquals(new BlockPos(3, 64, 3), entity.blockPosition());
        assertEquals(List.of("§6Spawned test Glitch entity."), server.player.told());

        // Same player entity at permission 0; its failure message goes to this source's own list,
        // not to server.player's.
        server.runCommand(new CommandSourceStack("Player", 0, server.player.getEntity()), "glitch test glitch");
        server.runCommand(server.console, "glitch test glitch");
        assertEquals(1, server.level.entities.size());
        assertEquals(List.of(), server.console.told());
    }

    @Test
    void glitchTestAllSpawnsEachType() {
        server.runCommand(server.player, "glitch test all");
        // One entity per registered type, in the registry's iteration order.
        assertEquals(List.copyOf(ForgeRegistries.ENTITY_TYPES.values()),
                server.level.entities.stream().map(Entity::getType).toList());
        assertEquals("§cAll horror entities spawned.", server.player.told().get(7));
    }

    @Test
    void unbanFreesThePlayerButNotFromTheConsole() {
        String other = new UUID(0, 1).toString();
        ListTag players = new ListTag();
        players.add(StringTag.valueOf(server.player.getEntity().getUUID().toString()));
        players.add(StringTag.valueOf(other));
        CompoundTag tag = new CompoundTag();
        tag.put("players", players);
        // Seeds the stored data under the name AnomalySavedData uses, listing the player's UUID
        // and one other.
        server.level.getDataStorage().saved.put("examplemod_anomaly", tag);

        server.runCommand(server.console, "glitch unban");
        assertTrue(server.console.told().get(0).startsWith("failed: "));
        server.runCommand(server.player, "glitch unban");
        server.level.getDataStorage().save();
        // Only the other UUID should remain, printed the way CompoundTag and StringTag format it.
        assertEquals("{players=[\"" + other + "\"]}", server.level.getDataStorage().saved.get("examplemod_anomaly").toString());
    }

    @Test
    void ticksCorruptSolidBlocksNearThePlayerAndPutThemBack() {
        // Absent keys read as stone below y 64, so the stone layer at y 61 starts out of this map.
        Map<BlockPos, BlockState> blocks = server.level.blocks;
        // Glass (not solid) and barrels (holding items) on the stone.
        for (int x = -19; x < 20; x++) {
            for (int z = -19; z < 20; z++) {
                blocks.put(new BlockPos(x, 63, z), Blocks.TINTED_GLASS.defaultBlockState());
                blocks.put(new BlockPos(x, 62, z), Blocks.BARREL.defaultBlockState());
            }
        }
        for (int event = 0; event < 16; event++) {
            Map<BlockPos, BlockState> before = Map.copyOf(blocks);
            // Ticks until any block changes, giving up after 60000 ticks.
            for (int tick = 0; blocks.equals(before) && tick < 60000; tick++) server.tick();
            // Reference comparison suffices: a changed position holds a new state object, or is
            // new to the map and so was null before.
            List<BlockPos> corrupted = blocks.keySet().stream().filter(pos -> blocks.get(pos) != before.get(pos)).toList();
            for (BlockPos pos : corrupted) {
                // Changes may fall only on the stone at y 61, under the barrels, within the 39 by
                // 39 square the test covered.
                assertTrue(pos.getY() == 61 && Math.abs(pos.getX()) < 20 && Math.abs(pos.getZ()) < 20);
                assertNotSame(Blocks.STONE, blocks.get(pos).getBlock());
            }
            BlockPos replaced = corrupted.get(0);
            // Simulates a block placed while the corruption lasts; it must survive the restore.
            server.level.setBlock(replaced, Blocks.BEDROCK.defaultBlockState(), 3);
            // Within 59 more ticks every other corrupted block must be stone again.
            for (int tick = 0; tick < 59; tick++) server.tick();
            for (BlockPos pos : corrupted) {
                assertSame(pos.equals(replaced) ? Blocks.BEDROCK : Blocks.STONE, blocks.get(pos).getBlock());
            }
        }
    }

    @Test
    void ticksChangeNothingWithHallucinationsOff() {
        ExampleModConfig.ENABLE_HALLUCINATIONS.set(false);
        for (int tick = 0; tick < 10000; tick++) server.tick();
        // Turned back on before asserting, since the flag is static and shared with the other
        // tests even if the assertion fails.
        ExampleModConfig.ENABLE_HALLUCINATIONS.set(true);
        assertEquals(Map.of(), server.level.blocks);
    }
}
