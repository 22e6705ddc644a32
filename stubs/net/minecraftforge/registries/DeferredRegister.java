// Stand-in for Forge's DeferredRegister: runs its suppliers on its registry's event.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String modid) {
        return new DeferredRegister<>((ForgeRegistry<T>) ForgeRegistries.LOADING_ORDER.stream()
                .filter(r -> r.key.equals(key)).findFirst().orElseThrow(), modid);
    }

    /**
     * Repeated names pass here, where Forge throws; the later value then replaces the earlier in
     * the registry.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(obj, supplier);
        return obj;
    }

    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (event.registry != registry)
            return;
        entries.forEach((obj, supplier) -> {
            T value = supplier.get();
            registry.register(obj.name, value);
            ((RegistryObject<T>) obj).value = value;
        });
    }
}
