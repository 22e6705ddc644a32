// Stand-in for Minecraft's TagKey: names a tag.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation location) {
}
