// Stand-in for Minecraft's CompoundTag: named values kept in a map.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }

    /**
     * Non-int numbers read as 0; Minecraft converts any numeric tag.
     */
    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public float m_128457_(String key) { return values.get(key) instanceof Float f ? f : 0; }

    public void put(String key, Object value) { values.put(key, value); }

    public Object get(String key) { return values.get(key); }
}
