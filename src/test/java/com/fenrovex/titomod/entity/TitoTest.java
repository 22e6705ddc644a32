/*
 * Exercises Tito behaviour through the player and the level: eggs, taming, healing, the diamond
 * phases and their landing, eating dropped diamonds, hostile hits and effects, targeting, arrows,
 * save and load, and sounds. Outcomes are read from entity state and from level.events, strings
 * such as "entity_event 7" or "sound wolf_step". give puts a stack in the main hand and interacts;
 * until ticks until a phase shows or 800 ticks pass.
 */
package com.fenrovex.titomod.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.fenrovex.titomod.*;
import com.fenrovex.titomod.registry.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class TitoTest extends WorldTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    private InteractionResult give(TitoEntity tito, ItemStack stack) {
        player.setItemInHand(HAND, stack);
        return tito.m_6071_(player, HAND);
    }

    // Seeded, so its crazy run ends inside the floor rather than on its edge.
    private TitoEntity tamed(String variant) {
        TitoEntity tito = tito(variant);
        tito.m_217043_().setSeed(1);
        give(tito, new ItemStack(item("tito_bone")));
        return tito;
    }

    private void until(TitoEntity tito, int phase) {
        // The 800-tick cap ends the loop when the phase never comes, leaving the asserts that
        // follow to fail.
        for (int i = 0; i < 800 && tito.getPhase() != phase; i++)
            level.tick();
    }

    @Test
    void eggSpawnsItsVariantOnTheServerOnly() {
        TitoEntity red = tito("red");
        // The one egg held is used up in survival.
        assertEquals(0, player.m_21120_(HAND).m_41613_());
        assertEquals("Red Tito", red.m_5677_().m_6111_());
        // With this abilities flag set, a second use must leave the one egg in the hand.
        player.m_150110_().f_35937_ = true;
        tito("red");
        assertEquals(1, player.m_21120_(HAND).m_41613_());

        // A Level made with true plays the client here: the use reports SUCCESS but no egg is
        // spent.
        Player client = new Player(new Level(true));
        client.setItemInHand(HAND, new ItemStack(item("egg_red")));
        assertEquals(InteractionResult.SUCCESS, client.useItemOn(HAND, new BlockPos(0, 0, 0), Direction.UP));
        assertEquals(1, client.m_21120_(HAND).m_41613_());
    }

    @Test
    void titoBoneTamesAtOnceAndAPlainBoneOneTimeInThree() {
        TitoEntity tito = tito("classic");
        ItemStack bones = new ItemStack(item("tito_bone"), 2);
        // From a stack of two Tito bones exactly one is eaten, with CONSUME, the player as owner
        // and "entity_event 7" recorded.
        assertEquals(InteractionResult.CONSUME, give(tito, bones));
        assertSame(player, tito.m_269323_());
        assertEquals(1, bones.m_41613_());
        assertTrue(level.events.contains("entity_event 7"));

        TitoEntity wild = spawn("egg_classic", 4, 4, TitoEntity.class);
        ItemStack plain = new ItemStack(Items.f_42500_, 64);
        int uses = 0;
        // The cap of 60 keeps a bad run from looping forever; each use eats one bone, and every
        // use but the taming one records "entity_event 6", hence uses - 1.
        while (!wild.m_21824_() && uses < 60) {
            give(wild, plain);
            uses++;
        }
        assertEquals(64 - uses, plain.m_41613_());
        assertEquals(uses - 1, level.events.stream().filter("entity_event 6"::equals).count());
    }

    @Test
    void treatsAndBonesHealATamedTitoButNotAtFullHealth() {
        TitoEntity tito = tamed("classic");
        // Worked numbers from health 10: the treat adds 20 to reach 30, and a plain bone adds 6 to
        // reach 36.
        tito.m_21153_(10.0F);
        give(tito, new ItemStack(item("tito_treat")));
        assertEquals(30.0F, tito.m_21223_());
        give(tito, new ItemStack(Items.f_42500_));
        assertEquals(36.0F, tito.m_21223_());
        // At 40 the treat gives PASS and stays in the stack.
        tito.m_21153_(40.0F);
        ItemStack treat = new ItemStack(item("tito_treat"));
        assertEquals(InteractionResult.PASS, give(tito, treat));
        assertEquals(1, treat.m_41613_());
    }

    @Test
    void diamondGrowsRunsLaunchesAndLandsOnAPoopTower() {
        TitoEntity tito = tamed("classic");
        ItemStack diamond = new ItemStack(Items.f_42415_, 2);
        give(tito, diamond);
        // One diamond leaves phase PHASE_CRAZY, muscle 1, health 48 and a box 0.78 wide between
        // its x faces.
        assertEquals(List.of(TitoEntity.PHASE_CRAZY, 1, 48.0F), List.of(tito.getPhase(), tito.getMuscle(), tito.m_21223_()));
        assertEquals(0.78, tito.m_20191_().f_82291_ - tito.m_20191_().f_82288_, 1e-6);
        give(tito, diamond);
        assertEquals(1, diamond.m_41613_(), "a diamond is ignored while a phase runs");
        assertFalse(tito.m_6469_(tito.m_269291_().m_269333_(player), 5.0F), "a phase shrugs off a hit");
        // A generic kill of 5 still lands, 48 to 43, which is why the landing check expects 43.
        assertTrue(tito.m_6469_(tito.m_269291_().genericKill(), 5.0F));
        player.m_146870_();

        until(tito, TitoEntity.PHASE_FLYING);
        until(tito, TitoEntity.PHASE_NONE);
        BlockPos centre = tito.m_20183_();
        // The landing spot is y 5, with poop blocks at y 1 to 4 under it, a tower of four.
        assertEquals(5, centre.y());
        for (int y = 1; y <= 4; y++)
            assertSame(ModBlocks.POOP_BLOCK.get(), level.m_8055_(new BlockPos(centre.x(), y, centre.z())).getBlock());
        assertEquals(43.0F, tito.m_21223_(), "no fall damage");
        assertTrue(level.events.stream().anyMatch(e -> e.startsWith("particle smoke")), "poop dropped while crazy");
    }

    @Test
    void landingQuakeHurtsUntamedMobsButNotTheOwnerOrTamedTitos() {
        TitoEntity tito = tamed("classic");
        give(tito, new ItemStack(Items.f_42415_));
        until(tito, TitoEntity.PHASE_FLYING);
        // Bystanders 4 blocks from the tower's centre, toward the middle of the floor.
        int x = tito.m_20183_().x(), z = tito.m_20183_().z(), dx = x > 0 ? -4 : 4, dz = z > 0 ? -4 : 4;
        TitoEntity wild = spawn("egg_classic", x + dx, z, TitoEntity.class);
        TitoEntity friend = spawn("egg_classic", x, z + dz, TitoEntity.class);
        // friend gets a second player as owner, so it is a tamed Tito that this player does not
        // own.
        friend.m_21828_(new Player(level));
        player.m_6034_(x + dx + 0.5, 1, z + dz + 0.5);
        until(tito, TitoEntity.PHASE_NONE);
        // Worked result: the wild Tito falls from 20 to 12, while friend stays at 40 and the
        // player at 20.
        assertEquals(12.0F, wild.m_21223_());
        assertEquals(40.0F, friend.m_21223_());
        assertEquals(20.0F, player.m_21223_());
    }

    @Test
    void eatsADroppedDiamondWhenIdle() {
        TitoEntity tito = tito("classic");
        // Two diamonds are dropped at (1.0, 1.0, 0.5) beside the Tito at the origin; within 4
        // ticks it must eat exactly one.
        ItemEntity drop = new ItemEntity(level, 1.0, 1.0, 0.5, new ItemStack(Items.f_42415_, 2));
        level.m_7967_(drop);
        tick(4);
        assertEquals(TitoEntity.PHASE_CRAZY, tito.getPhase());
        assertEquals(1, drop.m_32055_().m_41613_());
    }

    @Test
    void hostileTitoHuntsThePlayerAndItsHitsCarryTheSpecial() {
        TitoEntity zombie = tito("zombie");
        tick(60);
        assertTrue(player.m_21223_() < 20.0F);
        // Expected duration 100 with a tolerance of 20, since the effect ticks down after the hit.
        assertEquals(100, player.m_21124_(MobEffects.f_19614_).duration, 20);

        TitoEntity fire = spawn("egg_fire", 8, 8, TitoEntity.class);
        // After m_20254_(5) and 40 ticks the fire Tito must still have 20 health.
        fire.m_20254_(5);
        tick(40);
        assertEquals(20.0F, fire.m_21223_());
        // The hits are made directly with m_7327_, one per variant, so each effect on the zombie
        // Tito is checked without any chase.
        fire.m_7327_(zombie);
        assertTrue(zombie.isOnFire());
        spawn("egg_ice", -8, 8, TitoEntity.class).m_7327_(zombie);
        assertEquals(1, zombie.m_21124_(MobEffects.f_19597_).amplifier);
        spawn("egg_shadow", 8, -8, TitoEntity.class).m_7327_(zombie);
        assertNotNull(zombie.m_21124_(MobEffects.f_19615_));
    }

    @Test
    void targetingRulesFollowTamingAndVariant() {
        TitoEntity wild = tito("classic");
        TitoEntity zombie = spawn("egg_zombie", 3, 3, TitoEntity.class);
        TitoEntity guard = spawn("egg_classic", -3, 3, TitoEntity.class);
        give(guard, new ItemStack(item("tito_bone")));
        player.m_6034_(0.5, 1, 12.5);
        // The owned zombie must not draw the guard, but a wild zombie spawned later becomes its
        // target within 40 ticks.
        zombie.m_21828_(new Player(level));
        tick(40);
        assertNull(wild.m_5448_(), "an untamed normal Tito leaves players alone");
        assertNull(guard.m_5448_(), "a tamed Tito leaves tamed Titos alone");
        TitoEntity wildZombie = spawn("egg_zombie", -3, -3, TitoEntity.class);
        tick(40);
        assertSame(wildZombie, guard.m_5448_());
    }

    @Test
    void skeletonKeepsRangeAndShootsArrows() {
        TitoEntity skeleton = tito("skeleton");
        player.m_6034_(0.5, 1, 12.5);
        tick(80);
        assertSame(player, skeleton.m_5448_());
        assertSame(skeleton, level.m_6443_(AbstractArrow.class, new AABB(-40, -70, -40, 40, 40, 40), a -> true).get(0).owner);
    }

    @Test
    void saveAndLoadRoundTripWrappingAndClamping() {
        TitoEntity red = tamed("red");
        give(red, new ItemStack(Items.f_42415_));
        // A fresh Tito made from the entity type and loaded from red's tag must match variant 1,
        // muscle 1, health 48 and the owner.
        TitoEntity copy = ModEntities.TITO.get().m_20615_(level);
        copy.m_20258_(red.m_20240_(new CompoundTag()));
        assertEquals(List.of(1, 1, 48.0F), List.of(copy.getVariant(), copy.getMuscle(), copy.m_21223_()));
        assertSame(player, copy.m_269323_());

        CompoundTag odd = new CompoundTag();
        // Variant -1 must read back as "shadow", and muscle 9 plus one diamond must end at 5.
        odd.m_128405_("TitoVariant", -1);
        odd.m_128405_("TitoMuscle", 9);
        copy.m_20258_(odd);
        assertEquals("shadow", copy.variant().id());
        give(copy, new ItemStack(Items.f_42415_));
        assertEquals(5, copy.getMuscle(), "clamped on load and capped by a diamond");
    }

    @Test
    void soundsFollowTheKind() {
        TitoEntity zombie = tito("zombie");
        // Damage 5 and then 50 must record both "sound zombie_hurt" and "sound zombie_death".
        zombie.m_6469_(zombie.m_269291_().genericKill(), 5.0F);
        zombie.m_6469_(zombie.m_269291_().genericKill(), 50.0F);
        assertTrue(level.events.containsAll(List.of("sound zombie_hurt", "sound zombie_death")));
        TitoEntity classic = spawn("egg_classic", 5, 5, TitoEntity.class);
        // A path to (12.5, 1, 5.5) and 400 ticks give time for steps and for an ambient or pant
        // sound.
        classic.m_21573_().m_26519_(12.5, 1, 5.5, 1.0);
        tick(400);
        assertTrue(level.events.contains("sound wolf_step"));
        assertTrue(level.events.contains("sound wolf_ambient") || level.events.contains("sound wolf_pant"));
    }
}
