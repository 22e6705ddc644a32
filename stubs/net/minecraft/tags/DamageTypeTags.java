// Stand-in for Minecraft's DamageTypeTags: the tags the mod and the host check.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268738_ = new TagKey<>(new ResourceLocation("minecraft", "bypasses_invulnerability"));
    public static final TagKey<DamageType> IS_FIRE = new TagKey<>(new ResourceLocation("minecraft", "is_fire"));
}
