// Stand-in for Minecraft's ProjectileUtil: the arrow a mob shoots.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ProjectileUtil {
    public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack arrow, float pull) {
        return new AbstractArrow(shooter);
    }
}
