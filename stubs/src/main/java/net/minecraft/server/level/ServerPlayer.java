// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class ServerPlayer extends Entity {
    /**
     * The type is null here; the game's players use EntityType.PLAYER.
     */
    public ServerPlayer(ServerLevel level, BlockPos pos) { super(null, level); this.pos = pos; }

    public ServerLevel serverLevel() { return (ServerLevel) level; }
}
