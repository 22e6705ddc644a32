// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
    private int seenHurts;

    /**
     * Unlike Minecraft's, listed attacker classes are still targeted.
     */
    public HurtByTargetGoal(Mob mob, Class<?>... ignoreDamageFrom) { super(mob); }

    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        return mob.getHurtByMobCount() != seenHurts && attacker != null && attacker.m_6084_();
    }

    public void m_8056_() {
        seenHurts = mob.getHurtByMobCount();
        mob.m_6710_(mob.m_21188_());
    }
}
