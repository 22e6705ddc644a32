// Stand-in for Minecraft's PathNavigation: a straight path to a place or an entity.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private Entity targetEntity;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Sets a straight-line target and always returns true; Minecraft computes a real path and
     * returns false when none is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        targetEntity = entity;
        return true;
    }

    public boolean m_26571_() { return target == null; }

    public void m_26573_() {
        target = null;
        targetEntity = null;
    }

    public void tick() {
        if (target == null)
            return;
        if (targetEntity != null)
            target = targetEntity.m_20182_();
        double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_();
        double reach = targetEntity == null ? 0.5 : (mob.getBbWidth() + targetEntity.getBbWidth()) / 2 + 0.5;
        if (dx * dx + dz * dz < reach * reach || mob.isHorizontalCollision())
            m_26573_();
        else
            mob.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, speed);
    }
}
