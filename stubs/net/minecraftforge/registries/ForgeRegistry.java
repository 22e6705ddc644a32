// Stand-in for Forge's ForgeRegistry: entries in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public class ForgeRegistry<T> {
    final ResourceKey<T> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<T> key) { this.key = key; }

    /**
     * A repeated name silently replaces its entry here; Forge rejects duplicate names.
     */
    void register(ResourceLocation name, T value) { entries.put(name, value); }

    public T getValue(ResourceLocation name) { return entries.get(name); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey)
                .findFirst().orElse(null);
    }

    public Collection<T> getValues() { return entries.values(); }
}
