/*
 * Uses the mod's items from the player's main hand and checks the result in the level and on the
 * player: poop and the two blocks placed around cell (0, 0, 0), the fart rocket's launch, cooldown
 * and wear, the titan heart and treat as food, and the numbers on the Tito tools and armour.
 */
package com.fenrovex.titomod.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.fenrovex.titomod.*;
import com.fenrovex.titomod.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class ItemsTest extends WorldTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Aims at the top face of (0, y, 0) with count items held, returning the use result.
     */
    private InteractionResult place(String item, int y, int count) {
        hold(item(item), count);
        return player.useItemOn(HAND, new BlockPos(0, y, 0), Direction.UP);
    }

    @Test
    void poopIsSmallSlowsWhatPassesAndNeedsASturdyFloor() {
        // Of two poops held, one is placed, with CONSUME.
        assertEquals(InteractionResult.CONSUME, place("poop", 0, 2));
        BlockPos cell = new BlockPos(0, 1, 0);
        var poop = level.m_8055_(cell);
        assertSame(ModBlocks.POOP.get(), poop.getBlock());
        AABB box = poop.getBlock().m_5940_(poop, level, cell, null).box;
        // Scaled by 16 to pixels, the three box edges checked read 3, 9 and 13.
        assertEquals(List.of(3.0, 9.0, 13.0), List.of(box.f_82288_ * 16, box.f_82292_ * 16, box.f_82293_ * 16));
        assertTrue(poop.m_60812_(level, cell).m_83281_());

        player.m_6034_(0.5, 1, 0.5);
        player.m_20334_(0.2, 0, 0);
        tick(2);
        // Worked number: from x 0.5 with x speed 0.2, two ticks must end at 0.7 + 0.2 x 0.546 x
        // 0.8 = 0.78736.
        assertEquals(0.7 + 0.2 * 0.546 * 0.8, player.m_20185_(), 1e-6);

        assertEquals(InteractionResult.FAIL, place("poop", 1, 1), "a poop is no sturdy floor");
        // Taking out the floor block under the poop must leave the poop's cell as air.
        level.m_46953_(new BlockPos(0, 0, 0), false, null);
        assertTrue(level.m_8055_(cell).m_60795_());

        place("poop_block", 1, 1);
        place("tito_block", 1, 1);
        // Both were aimed at (0, 1, 0); the poop block ends in that cell with 1.0 and the Tito
        // block above it with 5.0.
        assertEquals(1.0F, level.m_8055_(cell).m_60800_(level, cell));
        assertEquals(5.0F, level.m_8055_(cell.m_6630_(1)).m_60800_(level, cell));
    }

    @Test
    void fartRocketLaunchesAlongTheLookOnACooldownAndBreaksAt150() {
        ItemStack rocket = hold(item("fart_rocket"), 1);
        player.m_146922_(-90.0F);
        assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
        Vec3 v = player.m_20184_();
        // After a yaw of -90, the x speed rounded to two places is 1.7 and the y speed is 0.55.
        assertEquals(List.of(1.7, 0.55), List.of(Math.round(v.f_82479_ * 100) / 100.0, v.f_82480_));
        assertTrue(player.f_19864_);
        assertEquals(80, player.m_21124_(MobEffects.f_19591_).duration);
        assertTrue(level.events.contains("particle campfire_cosy_smoke x12"));
        // An immediate second use gives PASS, and m_41773_ reads 1 from the first launch.
        assertEquals(InteractionResult.PASS, player.useItem(HAND));
        assertEquals(1, rocket.m_41773_());

        player.m_146926_(90.0F);
        // 149 more launches after the first make 150, with 30 player ticks between uses to let
        // each one through; at pitch 90 the last launch still sets y speed 0.55, and the emptied
        // stack and "entity_event 47" show the break.
        for (int i = 1; i < 150; i++) {
            for (int t = 0; t < 30; t++)
                player.m_8119_();
            player.useItem(HAND);
        }
        assertEquals(0.55, player.m_20184_().f_82480_, 1e-9);
        assertTrue(rocket.m_41619_());
        assertTrue(level.events.contains("entity_event 47"));
    }

    @Test
    void titanHeartGivesEffectsAndAFullHeal() {
        Item heart = item("titan_heart");
        ItemStack stack = hold(heart, 2);
        // From 5 health one heart restores to 20; with the abilities flag set, a second use keeps
        // the count at 1.
        player.m_21153_(5.0F);
        player.useItem(HAND);
        assertEquals(20.0F, player.m_21223_());
        assertEquals(4, player.m_21124_(MobEffects.f_19616_).amplifier);
        assertEquals(200, player.m_21124_(MobEffects.f_19605_).duration);
        assertEquals(1, stack.m_41613_());
        player.m_150110_().f_35937_ = true;
        player.useItem(HAND);
        assertEquals(1, stack.m_41613_());
        assertEquals(List.of(Rarity.EPIC, true, 16, true), List.of(heart.properties.rarity, heart.properties.fireResistant, heart.properties.maxStackSize, heart.m_5812_(stack)));
    }

    @Test
    void titoTreatFeedsAndRegenerates() {
        ItemStack treat = hold(item("tito_treat"), 3);
        // Food goes from 10 to 18, with saturation 18 and the effect at amplifier 1.
        player.m_36324_().foodLevel = 10;
        player.useItem(HAND);
        assertEquals(List.of(18, 18.0F), List.of(player.m_36324_().foodLevel, player.m_36324_().saturationLevel));
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).amplifier);
        assertEquals(2, treat.m_41613_());
    }

    @Test
    void toolsAndArmorCarryTheTitoTierAndMaterial() {
        SwordItem sword = (SwordItem) item("tito_sword");
        assertEquals(List.of(8.0F, 2800, -2.4F), List.of(sword.m_43299_(), sword.properties.maxDamage, sword.getAttackSpeed()));
        // Pickaxe, axe, shovel and hoe, in that order, give 6, 10, 6.5 and 1.
        assertEquals(List.of(6.0F, 10.0F, 6.5F, 1.0F), List.of("pickaxe", "axe", "shovel", "hoe").stream()
                .map(t -> ((DiggerItem) item("tito_" + t)).m_41008_()).toList());
        List<ArmorItem> armor = List.of("helmet", "chestplate", "leggings", "boots").stream()
                .map(p -> (ArmorItem) item("tito_" + p)).toList();
        assertEquals(List.of(4, 9, 7, 4), armor.stream().map(ArmorItem::m_40404_).toList());
        // Helmet to boots: 462, 672, 630 and 546, which are 42 x 11, 16, 15 and 13.
        assertEquals(List.of(462, 672, 630, 546), armor.stream().map(a -> a.properties.maxDamage).toList());
        ArmorMaterial tito = armor.get(0).m_40401_();
        assertEquals(List.of(3.5F, 0.1F), List.of(tito.m_6651_(), tito.m_6649_()));
        assertTrue(tito.m_6230_().test(new ItemStack(item("tito_ingot"))));
    }
}
