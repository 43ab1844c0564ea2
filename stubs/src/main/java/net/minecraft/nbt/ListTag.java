// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * An index out of range throws here, unlike Minecraft, which returns an empty string.
     */
    public String getString(int index) { return get(index) instanceof StringTag tag ? tag.getAsString() : ""; }
}
