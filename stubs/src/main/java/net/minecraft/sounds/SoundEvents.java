// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String SCULK_BLOCK_BREAK = "block.sculk.break";
}
