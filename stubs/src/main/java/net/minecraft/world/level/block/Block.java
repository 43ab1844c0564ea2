// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public record Block(String name, boolean solid) {
    public static final int UPDATE_ALL = 3;

    /**
     * Builds a new state on every call, unlike Minecraft, which returns one cached default state.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
    public String toString() { return name; }
}
