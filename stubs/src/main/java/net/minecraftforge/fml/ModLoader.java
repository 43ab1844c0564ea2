// Stand-in for Forge 47's mod loader: finds, builds and starts the mod as Forge does.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static boolean loaded;

    public static void load(Dist side) throws Exception {
        if (loaded) return;
        loaded = true;
        URI toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        // Takes only the first modId in the file; Forge loads every mod it lists.
        String modId = Files.readString(Path.of(toml)).replaceAll("(?s).*?modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        Path root = Path.of(toml).getParent().getParent();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try (Stream<Path> files = Files.walk(root)) {
            for (String name : files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).toList()) {
                Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(side)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // One RegisterEvent is posted here; Forge posts one per registry and also fires the setup
        // events.
        modBus.post(new RegisterEvent());
        ModLoadingContext.get().configs.forEach(ForgeConfigSpec::load);
        modBus.post(new EntityAttributeCreationEvent());
        if (side == Dist.CLIENT) modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
