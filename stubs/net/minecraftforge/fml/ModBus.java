// Stand-in for Forge's mod event bus: IEventBus on net.neoforged's bus.
package net.minecraftforge.fml;

import java.lang.reflect.*;
import java.util.function.*;

import net.minecraftforge.eventbus.api.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;

public class ModBus implements IEventBus {
    static {
        // The bus logs through log4j's API; its simple logger stands in for the host's logging.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }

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
