// Stand-in for Minecraft's Projectile: an owned entity shot along a direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Projectile extends Entity {
    private static final EntityType<Projectile> TYPE =
            EntityType.Builder.<Projectile>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("projectile");
    public final LivingEntity owner;

    protected Projectile(Level level, LivingEntity owner) {
        super(TYPE, level);
        this.owner = owner;
    }

    // Motion toward the direction at the velocity, spread by the inaccuracy.
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        double spread = 0.0075 * inaccuracy;
        m_20256_(dir.add(f_19796_.nextGaussian() * spread, f_19796_.nextGaussian() * spread,
                f_19796_.nextGaussian() * spread).scale(velocity));
    }
}
