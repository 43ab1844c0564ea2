// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.entity.*;

public class ForgeRegistries {
    /**
     * A plain map keyed by id string, unlike Forge's registry keyed by ResourceLocation.
     */
    public static final Map<String, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}
