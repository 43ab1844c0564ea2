// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.*;

public record PlayerList(List<ServerPlayer> getPlayers) {
}
