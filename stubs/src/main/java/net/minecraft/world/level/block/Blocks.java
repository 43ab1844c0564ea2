// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block BEDROCK = new Block("bedrock", true);
    public static final Block BARREL = new Block("barrel", true);
    public static final Block CRYING_OBSIDIAN = new Block("crying_obsidian", true);
    public static final Block SCULK = new Block("sculk", true);
    public static final Block COAL_BLOCK = new Block("coal_block", true);
    public static final Block BLACK_CONCRETE = new Block("black_concrete", true);
    public static final Block TINTED_GLASS = new Block("tinted_glass", false);
    public static final Block ANCIENT_DEBRIS = new Block("ancient_debris", true);
    public static final Block RED_NETHER_BRICKS = new Block("red_nether_bricks", true);
    public static final Block BLACKSTONE = new Block("blackstone", true);
    public static final Block DEEPSLATE = new Block("deepslate", true);
    public static final Block NETHER_WART_BLOCK = new Block("nether_wart_block", true);
}
