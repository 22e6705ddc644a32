// Stand-in for Minecraft's DamageSources: the damage sources the mod and the host deal.
package net.minecraft.world.damagesource;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

/**
 * Only the invulnerability-bypass tag is modeled; Minecraft's fall and fire types carry further
 * tags.
 */
public class DamageSources {
    private static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    private static final DamageType FALL = new DamageType("fall", Set.of());
    private static final DamageType ON_FIRE = new DamageType("onFire", Set.of());
    private static final DamageType GENERIC_KILL = new DamageType("genericKill", Set.of(DamageTypeTags.f_268738_));

    public DamageSource m_269333_(LivingEntity attacker) { return new DamageSource(MOB_ATTACK, attacker); }

    public DamageSource fall() { return new DamageSource(FALL, null); }

    public DamageSource onFire() { return new DamageSource(ON_FIRE, null); }

    public DamageSource genericKill() { return new DamageSource(GENERIC_KILL, null); }
}
