// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public interface Tag {
    int TAG_STRING = 8;
}
