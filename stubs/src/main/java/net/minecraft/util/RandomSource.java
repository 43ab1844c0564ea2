// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

import java.util.*;

/**
 * A subclass of java.util.Random here, unlike Minecraft, where RandomSource is an interface.
 */
public class RandomSource extends Random {
    public static RandomSource create() { return new RandomSource(); }
}
