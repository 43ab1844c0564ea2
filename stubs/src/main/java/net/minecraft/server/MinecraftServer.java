// Stand-in for Minecraft 1.20.1's dedicated server: a flat world, one player, typed commands.
package net.minecraft.server;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.server.*;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    public final CommandSourceStack console = new CommandSourceStack("Console", 4, null);
    public final CommandSourceStack player;
    private final PlayerList playerList = new PlayerList(new ArrayList<>());
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(int permission) {
        ServerPlayer entity = new ServerPlayer(level, new BlockPos(0, 64, 0));
        playerList.getPlayers().add(entity);
        player = new CommandSourceStack("Player", permission, entity);
        ServerLifecycleHooks.currentServer = this;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public PlayerList getPlayerList() { return playerList; }

    public void runCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            // Only syntax errors are reported; any other exception from a command escapes, while
            // the game reports it to the source.
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }

    /**
     * Only posts the start and end events; the game also ticks worlds, entities and players.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            if (line.startsWith("tick ")) {
                for (int i = Integer.parseInt(line.substring(5)); i > 0; i--) server.tick();
            } else if (!line.isEmpty()) {
                server.runCommand(line.startsWith("/") ? server.player : server.console, line.replaceFirst("^/", ""));
            }
        }
        server.level.getDataStorage().save();
    }
}
