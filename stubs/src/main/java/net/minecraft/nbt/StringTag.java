// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
    public static StringTag valueOf(String value) { return new StringTag(value); }
    /**
     * Wraps in double quotes with no escaping, unlike Minecraft, which escapes quotes and
     * backslashes and may pick single quotes.
     */
    public String toString() { return '"' + getAsString + '"'; }
}
