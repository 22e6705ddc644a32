// Stand-in for Minecraft's GameRules: boolean rules, on unless set off.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<Boolean> f_46132_ = new Key<>("mobGriefing");
    private final Map<Key<Boolean>, Boolean> values = new HashMap<>();

    public boolean m_46207_(Key<Boolean> key) { return values.getOrDefault(key, true); }

    public void set(Key<Boolean> key, boolean value) { values.put(key, value); }

    public record Key<T>(String name) { }
}
