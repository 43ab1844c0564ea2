// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag put(String key, Tag value) { return tags.put(key, value); }

    public ListTag getList(String key, int type) {
        // Ignores type, unlike the game, which also checks the list's element type.
        return tags.get(key) instanceof ListTag list ? list : new ListTag();
    }

    public String toString() { return tags.toString(); }
}
