/*
 * Tool tier with fixed numbers for each Tier method, repair from ModItems.TITO_INGOT, and a block
 * tag key tito_mod:needs_tito_tool exposed through getTag.
 */
package com.fenrovex.titomod.item;

import com.fenrovex.titomod.registry.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TitoTier implements Tier {
    /**
     * The class holds no per-instance state, so this single shared instance serves every caller.
     */
    public static final TitoTier INSTANCE = new TitoTier();
    /**
     * Created once when the class loads; getTag returns this same key each time.
     */
    public static final TagKey<net.minecraft.world.level.block.Block> NEEDS_TOOL =
            BlockTags.create(new ResourceLocation("tito_mod", "needs_tito_tool"));

    @Override
    public int m_6609_() {
        return 2800;
    }

    @Override
    public float m_6624_() {
        return 10.0f;
    }

    @Override
    public float m_6631_() {
        return 5.0f;
    }

    @Override
    public int m_6604_() {
        return 4;
    }

    @Override
    public int m_6601_() {
        return 22;
    }

    @Override
    public Ingredient m_6282_() {
        // TITO_INGOT.get() runs on each call, so the item must be registered before the repair
        // ingredient is requested.
        return Ingredient.m_43929_(ModItems.TITO_INGOT.get());
    }

    public TagKey<net.minecraft.world.level.block.Block> getTag() {
        return NEEDS_TOOL;
    }
}
