// Stand-in for Minecraft's GameRules: boolean rules, on unless set off.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing");
    private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

    public boolean m_46207_(Key<BooleanValue> key) { return values.getOrDefault(key, true); }

    public void set(Key<BooleanValue> key, boolean value) { values.put(key, value); }

    public record Key<T>(String name) { }

    public static class BooleanValue {
    }
}
