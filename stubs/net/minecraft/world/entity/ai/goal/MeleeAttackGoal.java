// Stand-in for Minecraft's MeleeAttackGoal: chases the target and hits it within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private final double speed;
    private int cooldown;

    /**
     * followEvenIfNotSeen is ignored, while Minecraft's goal uses it to keep chasing a target out
     * of sight.
     */
    public MeleeAttackGoal(Mob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity t = mob.m_5448_();
        return t != null && t.m_6084_();
    }

    public void m_8041_() { mob.m_21573_().m_26573_(); }

    public boolean m_183429_() { return true; }

    public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null)
            return;
        mob.m_21563_().m_24960_(t, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(t, speed);
        double reach = mob.getBbWidth() * 2.0 * mob.getBbWidth() * 2.0 + t.getBbWidth();
        if (--cooldown <= 0 && mob.m_20280_(t) <= reach) {
            cooldown = 20;
            mob.m_7327_(t);
        }
    }
}
