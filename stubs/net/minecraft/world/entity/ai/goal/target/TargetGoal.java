// Stand-in for Minecraft's TargetGoal: keeps a living target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

/**
 * Keeps the target only while it lives and is in follow range; Minecraft also checks teams and
 * attackability.
 */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    protected TargetGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    protected double followRange() { return mob.m_21133_(Attributes.f_22277_); }

    public boolean m_8045_() {
        LivingEntity t = mob.m_5448_();
        return t != null && t.m_6084_() && mob.m_20280_(t) <= followRange() * followRange();
    }

    public void m_8041_() { mob.m_6710_(null); }
}
