// Stand-in for Minecraft's MapColor: a block's map colour.
package net.minecraft.world.level.material;

public record MapColor(int id) {
    public static final MapColor f_283748_ = new MapColor(26);
    public static final MapColor f_283927_ = new MapColor(29);
}
