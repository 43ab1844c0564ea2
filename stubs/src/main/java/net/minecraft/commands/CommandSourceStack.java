// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public record CommandSourceStack(String name, int permission, Entity getEntity, List<String> told) {
    public CommandSourceStack(String name, int permission, Entity entity) { this(name, permission, entity, new ArrayList<>()); }
    public boolean hasPermission(int level) { return permission >= level; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (getEntity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("Only a player can run this command");
    }

    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { tell(message.get().getString()); }
    /**
     * Unlike the game, which sends the message in red, this prefixes it with failed: and records
     * it.
     */
    public void sendFailure(Component message) { tell("failed: " + message.getString()); }

    private void tell(String text) { told.add(text); System.out.println("[to " + name + "] " + text); }
}
