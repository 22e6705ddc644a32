// Stand-in for Minecraft's AbstractArrow: an arrow leaving its shooter's eyes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;

public class AbstractArrow extends Projectile {
    public AbstractArrow(LivingEntity shooter) {
        super(shooter.m_9236_(), shooter);
        m_6034_(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
    }
}
