// Stand-in for Minecraft's SoundType: a block's named sound set.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_222469_ = new SoundType("mud");
    public static final SoundType f_56743_ = new SoundType("metal");
}
