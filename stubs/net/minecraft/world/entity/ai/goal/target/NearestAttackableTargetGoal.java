// Stand-in for Minecraft's NearestAttackableTargetGoal: the nearest fitting entity in range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final int interval;
    private final boolean mustSee;
    private final Selector selector;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * mustReach is ignored, while Minecraft's also requires a path to the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach,
                                       Selector selector) {
        super(mob);
        this.targetType = targetType;
        this.interval = interval;
        this.mustSee = mustSee;
        this.selector = selector;
    }

    public boolean m_8036_() {
        // Runs on each interval-th tick, while Minecraft's has a one-in-interval random chance
        // instead.
        if (mob.f_19797_ % interval != 0)
            return false;
        double range = followRange();
        found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range), e -> e != mob && e.m_6084_()
                        && mob.m_20280_(e) <= range * range && (selector == null || selector.test(e))
                        && (!mustSee || mob.m_21574_().m_148306_(e)))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    public void m_8056_() { mob.m_6710_(found); }

    // The target filter; not a generic type, so a raw use of this goal still takes a LivingEntity method.
    public interface Selector extends Predicate<LivingEntity> {
    }
}
