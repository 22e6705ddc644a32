// Stand-in for Minecraft's DamageTypeTags: the tag the mod checks.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268738_ = new TagKey<>(new ResourceLocation("minecraft", "bypasses_invulnerability"));
}
