// Stand-in for Minecraft's DamageType: a name and the tags it carries.
package net.minecraft.world.damagesource;

import java.util.*;

import net.minecraft.tags.*;

public record DamageType(String name, Set<TagKey<DamageType>> tags) {
}
