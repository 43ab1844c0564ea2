// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    public final Map<String, CompoundTag> saved = new HashMap<>();
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    /**
     * Keeps tags in the saved map and prints them, unlike Minecraft, which writes each one to a
     * file.
     */
    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            saved.put(name, data.save(new CompoundTag()));
            data.setDirty(false);
            System.out.println("saved " + name + ": " + saved.get(name));
        });
    }
}
