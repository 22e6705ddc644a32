// Stand-in for Forge's ForgeRegistry: one registry's key and its entries in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<T> {
    final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    void register(ResourceLocation name, T value) { entries.put(name, value); }

    public T getValue(ResourceLocation name) { return entries.get(name); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey)
                .findFirst().orElse(null);
    }

    public Collection<T> getValues() { return entries.values(); }
}
