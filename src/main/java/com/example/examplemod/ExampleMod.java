/*
 * Registers seven monster entity types under the examplemod namespace along with the mod's common
 * config, then gives each type its attributes and, on the client only, a renderer that draws
 * nothing. The RegistryObject fields exist once the class loads, but their types are built only
 * when the deferred register, attached to the mod bus in the constructor, runs during
 * registration. Both event handlers call type.get() and so depend on that having happened. HORRORS
 * is the one list both handlers walk.
 */
package com.example.examplemod;

import com.example.examplemod.config.ExampleModConfig;
import com.example.examplemod.entity.HorrorEntity;

import java.util.List;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "examplemod";

    /**
     * Holds the entity type suppliers, keyed by name, until registration builds them.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    public static final RegistryObject<EntityType<HorrorEntity>> GLITCH = horror("glitch");
    public static final RegistryObject<EntityType<HorrorEntity>> SIGNER = horror("signer");
    public static final RegistryObject<EntityType<HorrorEntity>> CRAWLER = horror("crawler");
    public static final RegistryObject<EntityType<HorrorEntity>> MIMIC = horror("mimic");
    public static final RegistryObject<EntityType<HorrorEntity>> DARKNESS = horror("darkness");
    public static final RegistryObject<EntityType<HorrorEntity>> WATCHER = horror("watcher");
    public static final RegistryObject<EntityType<HorrorEntity>> SILHOUETTE = horror("silhouette");

    /**
     * A type left out of this list is still registered but gets no attributes and no renderer.
     */
    private static final List<RegistryObject<EntityType<HorrorEntity>>> HORRORS =
            List.of(GLITCH, SIGNER, CRAWLER, MIMIC, DARKNESS, WATCHER, SILHOUETTE);

    public ExampleMod() {
        // Without this line none of the seven types is ever built or registered.
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        // COMMON means the one enableHallucinations value is read on both the client and a
        // dedicated server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ExampleModConfig.SPEC);
    }

    /**
     * The name is both the registry path, e.g. glitch as examplemod:glitch, and the argument to
     * build; the supplier runs only when registration happens.
     */
    private static RegistryObject<EntityType<HorrorEntity>> horror(String name) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(HorrorEntity::new, MobCategory.MONSTER).build(name));
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CommonEvents {
        @SubscribeEvent
        public static void onEntityAttributes(EntityAttributeCreationEvent event) {
            for (RegistryObject<EntityType<HorrorEntity>> type : HORRORS) {
                // build() is called once per type, so each type gets its own supplier made from
                // the monster defaults.
                event.put(type.get(), HorrorEntity.createAttributes().build());
            }
        }
    }

    // The game can't draw an entity type without a renderer, and the mod has no art.
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            for (RegistryObject<EntityType<HorrorEntity>> type : HORRORS) {
                event.registerEntityRenderer(type.get(), NoopRenderer::new);
            }
        }
    }
}
