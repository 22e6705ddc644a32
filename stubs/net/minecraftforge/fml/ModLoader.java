// Stand-in for Forge's mod loading: finds the @Mod class, builds it and posts the loading events.
package net.minecraftforge.fml;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;

import com.google.gson.*;

import net.minecraft.network.chat.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;

public class ModLoader {
    private static boolean loaded;

    // Loads the mod once per run, as Forge does on the given side.
    public static synchronized void load(Dist dist) {
        if (loaded)
            return;
        loaded = true;
        try {
            loadMod(dist);
        } catch (Exception e) {
            throw new IllegalStateException("mod loading failed", e);
        }
    }

    private static void loadMod(Dist dist) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        id.find();
        String modId = id.group(1);
        List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent(), loader);

        ModBus bus = new ModBus();
        new FMLJavaModLoadingContext(bus);
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId))
                c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only MOD-bus subscribers are registered; Forge also registers FORGE-bus ones on its
            // game event bus.
            if (sub != null && sub.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(sub.value()).contains(dist))
                bus.register(c);
        }
        ForgeRegistries.LOADING_ORDER.forEach(r -> bus.post(new RegisterEvent(r)));
        bus.post(new FMLCommonSetupEvent()).runQueuedWork();
        bus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        // Only en_us is read, once, into a global table, and a mod without that file fails here;
        // Minecraft loads the chosen language from its resources.
        try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    // Every class below the mod's root, loaded without running its static code, as Forge scans a mod file.
    private static List<Class<?>> scan(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(f).toString().replace('/', '.').replace(".class", "");
                classes.add(Class.forName(name, false, loader));
            }
        }
        return classes;
    }

    // Forge's mod event bus: a thin adapter of IEventBus onto net.neoforged's bus.
    static class ModBus implements IEventBus {
        static {
            // The bus logs through log4j's API; its simple logger stands in for the host's logging.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }

        private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

        public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }

        /**
         * Takes only a Class; Forge also accepts an object and subscribes its instance methods,
         * which here throws a ClassCastException.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void register(Object target) {
            // A subscriber class: each static method marked @SubscribeEvent listens for its one parameter's type.
            for (Method m : ((Class<?>) target).getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) {
                    bus.addListener(EventPriority.NORMAL, false, (Class) m.getParameterTypes()[0], e -> {
                        try {
                            m.invoke(null, e);
                        } catch (ReflectiveOperationException ex) { throw new IllegalStateException(ex); }
                    });
                }
            }
        }

        public <T extends Event> T post(T event) { return bus.post(event); }
    }
}
