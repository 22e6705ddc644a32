/*
 * Single-constant enum holding the stats of the Tito armor set. m_266425_ multiplies a per-type
 * base by the constant's 42, m_7366_ returns unscaled per-type values, and the remaining methods
 * return constructor fields or fixed values. The repair ingredient is built from
 * ModItems.TITO_INGOT each time it is requested.
 */
package com.fenrovex.titomod.item;

import com.fenrovex.titomod.registry.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/** Armor material for the Tito armor set. */
public enum TitoArmorMaterial implements ArmorMaterial {
    /**
     * Arguments in order: name, multiplier used by m_266425_, enchantability, toughness and
     * knockback resistance.
     */
    TITO("tito_mod:tito", 42, 24, 3.5f, 0.1f);

    private final String name;
    private final int durabilityMultiplier;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;

    TitoArmorMaterial(String name, int durability, int enchantability, float toughness, float knockback) {
        this.name = name;
        this.durabilityMultiplier = durability;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockback;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Example: CHESTPLATE gives 16 × 42 = 672, HELMET 11 × 42 = 462, and BOOTS, which has no
        // case, falls to 13 × 42 = 546.
        int base = switch (type) {
            case HELMET -> 11;
            case CHESTPLATE -> 16;
            case LEGGINGS -> 15;
            default -> 13;
        };
        return base * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Values are 4, 9 and 7 for the named types, and 4 for any other type such as BOOTS; they
        // are not scaled by the multiplier.
        return switch (type) {
            case HELMET -> 4;
            case CHESTPLATE -> 9;
            case LEGGINGS -> 7;
            default -> 4;
        };
    }

    @Override
    public int m_6646_() {
        return enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11679_;
    }

    @Override
    public Ingredient m_6230_() {
        // TITO_INGOT.get() runs on each call rather than when the enum is created, so the item
        // must be registered before this is asked.
        return Ingredient.m_43929_(ModItems.TITO_INGOT.get());
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
