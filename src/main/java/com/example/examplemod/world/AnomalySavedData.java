/*
 * Keeps a set of player UUIDs as saved data of a server level, under the name examplemod_anomaly.
 * get returns the level's single instance, loading it from the stored tag or creating an empty
 * one. save writes the set as a list of UUID strings under players, and load reads that list back.
 */
package com.example.examplemod.world;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class AnomalySavedData extends SavedData {

    private static final String NAME = "examplemod_anomaly";

    /**
     * A HashSet, so a UUID listed twice in the tag loads once, and save writes entries in no fixed
     * order.
     */
    private final Set<UUID> players = new HashSet<>();

    public static AnomalySavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(AnomalySavedData::load, AnomalySavedData::new, NAME);
    }

    public static AnomalySavedData load(CompoundTag tag) {
        AnomalySavedData data = new AnomalySavedData();
        ListTag list = tag.getList("players", Tag.TAG_STRING);
        for (int i = 0; i < list.size(); i++) {
            // A malformed string makes UUID.fromString throw, which aborts the whole load.
            data.players.add(UUID.fromString(list.getString(i)));
        }
        return data;
    }

    public void unbanPlayer(UUID player) {
        players.remove(player);
        // Marks dirty even when the UUID was not in the set, so the data is rewritten on the next
        // save either way.
        setDirty();
    }

    @Override
    public CompoundTag save(CompoundTag tag) {
        ListTag list = new ListTag();
        for (UUID player : players) {
            list.add(StringTag.valueOf(player.toString()));
        }
        tag.put("players", list);
        return tag;
    }
}
