/*
 * Spawns a Titan from its egg and runs the level tick loop around it: it must target and close on
 * the player, fire a fireball it owns, switch to a player who hurts it, and break a poop block but
 * not a Tito block only while the GameRules flag is on. The wander test seeds two random sources
 * alike to steer the goal onto a known column.
 */
package com.fenrovex.titomod.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.fenrovex.titomod.*;
import com.fenrovex.titomod.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class TitanTest extends WorldTest {
    @Test
    void titanHuntsTheNearestPlayerFliesAtItAndShootsFireballs() {
        TitoTitanEntity titan = spawn("egg_titan", 0, -14, TitoTitanEntity.class);
        titan.m_21051_(Attributes.f_22280_).m_22100_(0.1);
        // The player goes to z 15.5, across the floor from the Titan at z -14, so the distance has
        // room to shrink.
        player.m_6034_(0.5, 1, 15.5);
        double start = titan.m_20280_(player);
        tick(70);
        assertSame(player, titan.m_5448_());
        assertTrue(titan.m_20280_(player) < start);
        LargeFireball fireball = level.m_6443_(LargeFireball.class, new AABB(-40, -40, -40, 40, 40, 40), f -> true).get(0);
        assertSame(titan, fireball.owner);
        assertEquals(3, fireball.explosionPower);

        Player attacker = new Player(level);
        level.m_7967_(attacker);
        // A hit from a second player must replace the first player as target within 2 ticks.
        titan.m_6469_(titan.m_269291_().m_269333_(attacker), 5.0F);
        tick(2);
        assertSame(attacker, titan.m_5448_());
        assertFalse(titan.m_142535_(30.0F, 1.0F, titan.m_269291_().fall()));
        titan.m_6469_(titan.m_269291_().genericKill(), 1000.0F);
        tick(1);
        assertFalse(titan.isNoGravity());
    }

    @Test
    void titanBreaksSoftBlocksInItsBoxOnlyWhenMobGriefingIsOn() {
        TitoTitanEntity titan = spawn("egg_titan", 0, 0, TitoTitanEntity.class);
        titan.m_21051_(Attributes.f_22280_).m_22100_(0.0);
        BlockPos soft = new BlockPos(0, 2, 0), hard = new BlockPos(1, 2, 0);
        level.m_7731_(soft, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
        level.m_7731_(hard, ModBlocks.TITO_BLOCK.get().m_49966_(), 3);
        level.m_46469_().set(GameRules.f_46132_, false);
        // The same 12 ticks run with the rule off and then on, so only the rule decides whether
        // the poop block goes.
        tick(12);
        assertSame(ModBlocks.POOP_BLOCK.get(), level.m_8055_(soft).getBlock());
        level.m_46469_().set(GameRules.f_46132_, true);
        tick(12);
        assertTrue(level.m_8055_(soft).m_60795_());
        assertSame(ModBlocks.TITO_BLOCK.get(), level.m_8055_(hard).getBlock());
    }

    @Test
    void wanderGoalReadsTheFlooredColumnWestOfZero() {
        TitoTitanEntity titan = spawn("egg_titan", 0, 0, TitoTitanEntity.class);
        level.fill(new BlockPos(-4, 1, 0), new BlockPos(-4, 10, 0), Blocks.STONE.m_49966_());
        // Both sources start from seed 7, so the two nextDouble values used below match the goal's
        // two rolls, in order.
        titan.m_217043_().setSeed(7);
        Random same = new Random(7);
        // The goal's rolls land at x = -3.4, z = 0.5: column -4 is 11 high, column -3 only 1.
        titan.m_6034_(-3.4 - (same.nextDouble() - 0.5) * 48.0, 16.5, 0.5 - (same.nextDouble() - 0.5) * 48.0);
        TitoTitanEntity.TitanWanderGoal goal = new TitoTitanEntity.TitanWanderGoal(titan);
        // The goal is driven by hand, start then tick, and one m_21566_ tick turns its pick into
        // velocity.
        goal.m_8056_();
        goal.m_8037_();
        titan.m_21566_().tick();
        assertTrue(titan.m_20184_().f_82480_ > 0, "flies up toward at least 11 + 6");
    }
}
