// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
    public boolean isAir() { return getBlock == Blocks.AIR; }
    /**
     * Only barrels count here; Minecraft counts every entity block.
     */
    public boolean hasBlockEntity() { return getBlock == Blocks.BARREL; }
    public boolean isSolidRender(Level level, BlockPos pos) { return getBlock.solid(); }
    public String toString() { return getBlock.toString(); }
}
