// Stand-in for Minecraft's LargeFireball: owner, direction and explosion power, no gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LargeFireball extends Projectile {
    public final Vec3 direction;
    public final int explosionPower;

    public LargeFireball(Level level, LivingEntity owner, double dx, double dy, double dz, int power) {
        super(level, owner);
        direction = new Vec3(dx, dy, dz).m_82541_();
        explosionPower = power;
        m_20242_(true);
        // Full speed at once; Minecraft gains a tenth per tick.
        m_20256_(direction);
    }
}
