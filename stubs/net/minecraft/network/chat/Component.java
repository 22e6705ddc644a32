// Stand-in for Minecraft's Component: a translation key, read through the loaded lang files.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String key) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component m_237115_(String key) { return new Component(key); }

    public String m_6111_() { return LANGUAGE.getOrDefault(key, key); }
}
