/*
 * Registers an operator-only "glitch" command tree when Forge fires its command-registration
 * event. "test <name>" spawns one of seven mod entity types beside the calling player, and "test
 * all" spawns each of them in turn through the same helper. "unban" passes the caller's UUID to
 * unbanPlayer on the AnomalySavedData fetched for the caller's level. Every branch and spawnEntity
 * report back through chat messages on the command source.
 */
package com.example.examplemod.command;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.world.AnomalySavedData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GlitchTestCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The permission check sits on the root literal, so every subcommand below it needs level
        // 2.
        LiteralArgumentBuilder<CommandSourceStack> glitchCmd = Commands.literal("glitch")
            .requires(src -> src.hasPermission(2));

        // Spawn horror entities
        glitchCmd.then(Commands.literal("test")
            .then(Commands.literal("glitch")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.GLITCH.get(), "Glitch")))
            .then(Commands.literal("signer")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.SIGNER.get(), "Signer")))
            .then(Commands.literal("crawler")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.CRAWLER.get(), "Crawler")))
            .then(Commands.literal("mimic")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.MIMIC.get(), "Mimic")))
            .then(Commands.literal("darkness")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.DARKNESS.get(), "Darkness")))
            .then(Commands.literal("watcher")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.WATCHER.get(), "Watcher")))
            .then(Commands.literal("silhouette")
                .executes(ctx -> spawnEntity(ctx.getSource(), ExampleMod.SILHOUETTE.get(), "Silhouette")))
            .then(Commands.literal("all")
                .executes(ctx -> {
                    // Each call sends its own success or failure message, and their results are
                    // ignored. All seven use the same offset position, so they spawn in one spot.
                    // The summary line below is sent even if some spawns failed.
                    spawnEntity(ctx.getSource(), ExampleMod.GLITCH.get(), "Glitch");
                    spawnEntity(ctx.getSource(), ExampleMod.SIGNER.get(), "Signer");
                    spawnEntity(ctx.getSource(), ExampleMod.CRAWLER.get(), "Crawler");
                    spawnEntity(ctx.getSource(), ExampleMod.MIMIC.get(), "Mimic");
                    spawnEntity(ctx.getSource(), ExampleMod.DARKNESS.get(), "Darkness");
                    spawnEntity(ctx.getSource(), ExampleMod.WATCHER.get(), "Watcher");
                    spawnEntity(ctx.getSource(), ExampleMod.SILHOUETTE.get(), "Silhouette");
                    ctx.getSource().sendSuccess(() -> Component.literal("§cAll horror entities spawned."), false);
                    return 1;
                })
            )
        );

        glitchCmd.then(Commands.literal("unban")
            .executes(ctx -> {
                // A non-player source such as the console makes this throw, so the command fails
                // with an error before any data is touched.
                ServerPlayer player = ctx.getSource().getPlayerOrException();
                ServerLevel level = player.serverLevel();
                // The data is looked up for the player's current level, so only that level's
                // record is changed.
                AnomalySavedData data = AnomalySavedData.get(level);
                data.unbanPlayer(player.getUUID());
                ctx.getSource().sendSuccess(() -> Component.literal("§aYou have been freed from the anomaly... for now."), false);
                return 1;
            })
        );

        dispatcher.register(glitchCmd);
    }

    private static int spawnEntity(CommandSourceStack source, EntityType<?> type, String name) {
        // For a non-player source nothing spawns and no message is sent.
        if (source.getEntity() instanceof ServerPlayer player) {
            ServerLevel level = player.serverLevel();
            // The position is three blocks along +X and +Z from the player's block; a player at
            // (10, 64, -5) gets a spawn at (13, 64, -2).
            Entity entity = type.spawn(level, player.blockPosition().offset(3, 0, 3), MobSpawnType.COMMAND);
            if (entity != null) {
                source.sendSuccess(() -> Component.literal("§6Spawned test " + name + " entity."), false);
            } else {
                source.sendFailure(Component.literal("§cFailed to spawn " + name + "."));
            }
        }
        // Returns 1 in every case, including a failed spawn or a non-player source, so the
        // command's result does not show whether an entity appeared.
        return 1;
    }
}
