/*
 * Fixed table of Tito variants, looked up by integer index. get() and texture() wrap any int into
 * the table with floorMod, so every index, negative or too large, lands on a real entry. texture()
 * builds each variant's texture location on first request and caches it per index.
 */
package com.fenrovex.titomod;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Таблица разновидностей Тито: id, вид, особый эффект, основной и акцентный цвета. */
public final class TitoVariants {
    public enum Kind { NORMAL, ZOMBIE, SKELETON }

    /**
     * main and accent are 0xRRGGBB colours. special is a short effect tag; in this table it is
     * "none", "wither", "slow", "fire" or "poison".
     */
    public record Variant(String id, Kind kind, String special, int main, int accent) {}

    /**
     * Position in this list is the variant's index. Inserting, removing or reordering entries
     * shifts which variant an existing index names and which texture file it loads.
     */
    public static final List<Variant> ALL = List.of(
        new Variant("classic",    Kind.NORMAL, "none",    0x1B1B1D, 0x3A3A3E),
        new Variant("red",        Kind.NORMAL, "none",    0xC62828, 0x7F1313),
        new Variant("blue",       Kind.NORMAL, "none",    0x1E5FD6, 0x123A8A),
        new Variant("green",      Kind.NORMAL, "none",    0x2E9E3C, 0x1A6325),
        new Variant("yellow",     Kind.NORMAL, "none",    0xF2D21B, 0xB79A0A),
        new Variant("pink",       Kind.NORMAL, "none",    0xFF7FB5, 0xD44A86),
        new Variant("purple",     Kind.NORMAL, "none",    0x8A2BE2, 0x561A96),
        new Variant("orange",     Kind.NORMAL, "none",    0xFF8A1F, 0xB85A07),
        new Variant("white",     Kind.NORMAL, "none",     0xF2F2F2, 0xC9C9D0),
        new Variant("gray",      Kind.NORMAL, "none",     0x8A8A8F, 0x5C5C61),
        new Variant("brown",     Kind.NORMAL, "none",     0x7A4A25, 0x4D2D14),
        new Variant("cyan",      Kind.NORMAL, "none",     0x20C9D0, 0x128B91),
        new Variant("lime",      Kind.NORMAL, "none",     0x8CE02B, 0x5A9A14),
        new Variant("magenta",   Kind.NORMAL, "none",     0xD11FA0, 0x8A0F68),
        new Variant("golden",     Kind.NORMAL, "none",    0xF5C518, 0xFFF08A),
        new Variant("diamond",   Kind.NORMAL, "none",      0x4EEAD6, 0xC8FFF6),
        new Variant("emerald",   Kind.NORMAL, "none",      0x17C964, 0xA5FFCB),
        new Variant("redstone",  Kind.NORMAL, "none",      0xB3120F, 0xFF4A3D),
        new Variant("lapis",     Kind.NORMAL, "none",      0x234A9C, 0x6F9BFF),
        new Variant("netherite", Kind.NORMAL, "wither",   0x3A3238, 0x6A5A66),
        new Variant("rainbow",    Kind.NORMAL, "none",    0xFFFFFF, 0xFFFFFF),
        new Variant("ice",       Kind.NORMAL, "slow",      0xAEE6FF, 0xE8FBFF),
        new Variant("fire",       Kind.NORMAL, "fire",    0xFF5A1A, 0xFFD23A),
        new Variant("ender",     Kind.NORMAL, "none",      0x1A0A2B, 0xC04BFF),
        new Variant("slime",     Kind.NORMAL, "poison",    0x6EE06E, 0xB8FFB8),
        new Variant("chocolate", Kind.NORMAL, "none",    0x4A2A16, 0xF0DCB4),
        new Variant("candy",     Kind.NORMAL, "none",    0xFF6B9A, 0xFFFFFF),
        new Variant("night",     Kind.NORMAL, "none",       0x0B1233, 0xFFFFFF),
        new Variant("sunset",    Kind.NORMAL, "none",   0xFF9A2E, 0x7A2BC4),
        new Variant("camo",      Kind.NORMAL, "none",    0x4B5D2A, 0x2B3818),
        new Variant("dalmatian", Kind.NORMAL, "none",   0xF4F4F4, 0x151515),
        new Variant("husky",     Kind.NORMAL, "none",   0x7D8794, 0xF4F6FA),
        new Variant("zombie",    Kind.ZOMBIE,  "poison",  0x5A8F4A, 0x2F5A26),
        new Variant("skeleton",  Kind.SKELETON, "none",  0xD8D8CC, 0x6B6B60),
        new Variant("ghost",     Kind.NORMAL, "none",    0xE8F4FF, 0xA9C4E6),
        new Variant("lava",      Kind.NORMAL, "fire",    0x3B0F08, 0xFF7A1A),
        new Variant("shadow",    Kind.NORMAL, "wither",  0x08080C, 0x7A2BD6)
    );

    /**
     * One slot per variant, filled lazily by texture(). A null slot means that texture has not
     * been requested yet.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[ALL.size()];

    private TitoVariants() {}

    public static int count() { return ALL.size(); }

    /**
     * With 37 entries, floorMod maps index 37 to 0 ("classic") and -1 to 36 ("shadow"), so
     * out-of-range values never throw.
     */
    public static Variant get(int index) {
        return ALL.get(Math.floorMod(index, ALL.size()));
    }

    /**
     * For index 1 this yields tito_mod:textures/entity/variant/red.png. The variant id must match
     * a texture file name with the same spelling.
     */
    public static ResourceLocation texture(int index) {
        int i = Math.floorMod(index, ALL.size());
        // Builds the location only the first time an index is seen; later calls return the same
        // instance from the array.
        if (TEXTURES[i] == null) {
            TEXTURES[i] = new ResourceLocation(TitoMod.MODID, "textures/entity/variant/" + ALL.get(i).id() + ".png");
        }
        return TEXTURES[i];
    }
}
