// Stand-in for Minecraft's Goal: one behaviour a goal selector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void m_8056_() { }

    public void m_8041_() { }

    public void m_8037_() { }

    public boolean m_183429_() { return false; }

    public void m_7021_(EnumSet<Flag> flags) { this.flags = EnumSet.copyOf(flags); }

    public EnumSet<Flag> getFlags() { return flags; }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
