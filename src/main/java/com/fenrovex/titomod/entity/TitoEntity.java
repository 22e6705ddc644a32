/*
 * Implements a tameable mob whose variant, muscle level and phase are held as three synced
 * integers, so the client can render size, name and particles while the server makes every
 * decision. Feeding a diamond, by hand or by picking up a dropped one, raises muscle and starts a
 * timed crazy phase. In that phase it sprints and drops POOP blocks, then it is launched upward
 * into the flying phase, and on landing it damages nearby mobs and builds a tower of POOP_BLOCK.
 * The server tick moves through the phases in that order, and the damage, fall and goal overrides
 * all check the current phase. applyStats turns tame state, muscle and variant into health and
 * damage values, and it runs whenever any of these changes.
 */
package com.fenrovex.titomod.entity;

import com.fenrovex.titomod.TitoVariants;
import com.fenrovex.titomod.registry.ModBlocks;
import com.fenrovex.titomod.registry.ModItems;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Tito – a tameable mob.
 * Variants give him special hit effects or make him hostile.
 * Interactions (all server-authoritative, client just renders):
 *  • Diamond          → Muscle Mode (growth + HP + dmg), then crazy run, launch and poop landing
 *  • Tito Bone        → instant tame; plain bone tames with a 1 in 3 chance
 *  • Bone / Tito Treat → heal when tamed
 */
public class TitoEntity extends TamableAnimal implements RangedAttackMob {
    /**
     * Synced index into TitoVariants; setVariant and loading always store it wrapped into 0 …
     * count()-1.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData
            .m_135353_(TitoEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced muscle level, 0 … MAX_MUSCLE; startCrazy raises it and loading clamps it, and nothing
     * in this class lowers it.
     */
    private static final EntityDataAccessor<Integer> DATA_MUSCLE = SynchedEntityData
            .m_135353_(TitoEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced phase, one of the PHASE_* constants below; the client reads it only to spawn crazy
     * particles.
     */
    private static final EntityDataAccessor<Integer> DATA_PHASE = SynchedEntityData
            .m_135353_(TitoEntity.class, EntityDataSerializers.f_135028_);

    public static final int PHASE_NONE = 0;
    public static final int PHASE_CRAZY = 1;
    public static final int PHASE_FLYING = 2;
    public static final int MAX_MUSCLE = 5;

    /**
     * Server-side counters that m_7380_ does not write: crazyTicks counts down from 160, poopsLeft
     * from 22, and airTicks counts up from 0 at launch.
     */
    private int crazyTicks;
    private int poopsLeft;
    private int airTicks;

    public TitoEntity(EntityType<? extends TitoEntity> type, Level level) {
        super(type, level);
        this.m_21530_(); // never despawns
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base values for four attributes; applyStats later overwrites the f_22276_ and f_22281_
        // values, and 20 and 4 match what it computes for an untamed muscle-0 normal variant.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.30)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 24.0);
    }

    /* ---------------- data ---------------- */

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults give variant 0, muscle 0 and no phase until setVariant, loading or a diamond
        // change them.
        this.f_19804_.m_135372_(DATA_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_MUSCLE, 0);
        this.f_19804_.m_135372_(DATA_PHASE, PHASE_NONE);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT);
    }

    public void setVariant(int v) {
        // floorMod wraps out-of-range input instead of failing; with a count of 6, -1 becomes 5
        // and 7 becomes 1.
        this.f_19804_.m_135381_(DATA_VARIANT, Math.floorMod(v, TitoVariants.count()));
        // The variant kind feeds the hostile damage bonus, so stats are recomputed right after the
        // change.
        applyStats();
    }

    public TitoVariants.Variant variant() {
        return TitoVariants.get(getVariant());
    }

    public int getMuscle() {
        return this.f_19804_.m_135370_(DATA_MUSCLE);
    }

    public int getPhase() {
        return this.f_19804_.m_135370_(DATA_PHASE);
    }

    private void setPhase(int p) {
        this.f_19804_.m_135381_(DATA_PHASE, p);
    }

    public boolean isSkeleton() {
        return variant().kind() == TitoVariants.Kind.SKELETON;
    }

    public boolean isHostileVariant() {
        return variant().kind() != TitoVariants.Kind.NORMAL;
    }

    /* ---------------- stats ---------------- */

    public float getBodyScale() {
        // Each muscle level adds 30%, so MAX_MUSCLE 5 gives 1 + 0.30 × 5 = 2.5.
        return 1.0F + 0.30F * getMuscle();
    }

    public EntityDimensions m_6972_(Pose pose) {
        // Dimensions follow the muscle scale, which is why a muscle change must trigger the
        // refresh below.
        return super.m_6972_(pose).m_20388_(getBodyScale());
    }

    public void m_7350_(EntityDataAccessor<?> key) {
        if (DATA_MUSCLE.equals(key)) {
            // Only a change of DATA_MUSCLE refreshes dimensions, on both sides, so the scaled size
            // from m_6972_ takes effect.
            this.m_6210_();
        }
        super.m_7350_(key);
    }

    public Component m_5677_() {
        // Builds a translation key from the variant id, so each variant needs its own entry under
        // entity.tito_mod.tito.
        return Component.m_237115_("entity.tito_mod.tito." + variant().id());
    }

    private void applyStats() {
        // Health is 40 when m_21824_() is true and 20 otherwise, plus 8 per muscle level; tamed at
        // muscle 5 gives 40 + 40 = 80.
        double hp = (m_21824_() ? 40.0 : 20.0) + 8.0 * getMuscle();
        if (this.m_21051_(Attributes.f_22276_) != null)
            this.m_21051_(Attributes.f_22276_).m_22100_(hp);
        // Damage example: a tamed normal variant at muscle 3 gives 4 + 2 + 6 + 0 = 12, and an
        // untamed hostile variant at muscle 0 gives 5.
        double dmg = 4.0 + (m_21824_() ? 2.0 : 0.0) + 2.0 * getMuscle()
                + (isHostileVariant() ? 1.0 : 0.0);
        if (this.m_21051_(Attributes.f_22281_) != null)
            this.m_21051_(Attributes.f_22281_).m_22100_(dmg);
        // When the new cap is lower than current health, health is clamped down to it.
        if (this.m_21223_() > hp)
            this.m_21153_((float) hp);
    }

    public void m_7105_(boolean tamed) {
        // The tame state is updated before applyStats so that the 40 or 20 base is chosen from the
        // new state.
        super.m_7105_(tamed);
        applyStats();
        // Taming refills health to the freshly raised maximum; untaming only clamps.
        if (tamed)
            this.m_21153_(this.m_21233_());
    }

    /* ---------------- persistence ---------------- */

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only variant and muscle are saved; phase and the crazy and flight counters are not
        // written.
        tag.m_128405_("TitoVariant", getVariant());
        tag.m_128405_("TitoMuscle", getMuscle());
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Loading writes the synced values directly and calls applyStats once: the variant is
        // wrapped like in setVariant, and muscle is clamped to 0 … MAX_MUSCLE, and the
        // saved health is set back last.
        this.f_19804_.m_135381_(DATA_VARIANT, Math.floorMod(tag.m_128451_("TitoVariant"), TitoVariants.count()));
        this.f_19804_.m_135381_(DATA_MUSCLE, Math.max(0, Math.min(MAX_MUSCLE, tag.m_128451_("TitoMuscle"))));
        applyStats();
        if (tag.m_128441_("Health"))
            this.m_21153_(tag.m_128457_("Health"));
    }

    /* ---------------- AI ---------------- */

    protected void m_8099_() {
        // Lower numbers win: CrazyGoal at 2 takes MOVE ahead of leap, bow and melee, and FloatGoal
        // at 1 stays above it.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new CrazyGoal(this));
        this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.4F));
        // TitoBowGoal and the melee goal below exclude each other through isSkeleton, so each
        // variant has one attack style.
        this.f_21345_.m_25352_(4, new TitoBowGoal(this));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.2, true) {
            public boolean m_8036_() {
                // Melee starts and continues only for non-skeleton variants with no phase running,
                // so a crazy or flying Tito drops out of melee.
                return !TitoEntity.this.isSkeleton() && TitoEntity.this.getPhase() == PHASE_NONE
                        && super.m_8036_();
            }

            public boolean m_8045_() {
                return !TitoEntity.this.isSkeleton() && TitoEntity.this.getPhase() == PHASE_NONE
                        && super.m_8045_();
            }
        });
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.2, 8.0F, 2.0F, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // Scans every LivingEntity, and shouldTarget narrows this to the real candidates.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false,
                this::shouldTarget));
    }

    private boolean shouldTarget(LivingEntity e) {
        // TitoTitanEntity and the mob itself are never targets, in either tame state.
        if (e == this || e instanceof TitoTitanEntity)
            return false;
        if (this.m_21824_()) {
            // A tamed Tito attacks only untamed hostile-variant Titos and Enemy mobs, so tamed
            // Titos never target each other.
            if (e instanceof TitoEntity t)
                return !t.m_21824_() && t.isHostileVariant();
            return e instanceof Enemy;
        }
        // An untamed Tito targets players only if its variant kind is not NORMAL.
        return isHostileVariant() && e instanceof Player;
    }

    /* ---------------- interaction ---------------- */

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // diamond starts crazy mode whenever no phase is running
        if (stack.m_150930_(Items.f_42415_) && getPhase() == PHASE_NONE) {
            // Items are consumed and state changes only on the server; m_19078_ reports the result
            // for the side that is calling.
            if (!this.m_9236_().f_46443_) {
                if (!player.m_150110_().f_35937_)
                    stack.m_41774_(1);
                startCrazy();
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        if (!this.m_21824_()) {
            // Tito bone → instant tame
            boolean titoBone = stack.m_150930_(ModItems.TITO_BONE.get());
            if (titoBone || stack.m_150930_(Items.f_42500_)) {
                if (!this.m_9236_().f_46443_) {
                    if (!player.m_150110_().f_35937_)
                        stack.m_41774_(1);
                    // A plain bone fails when m_188503_(3) returns 1 or 2, so it tames on a 0, one
                    // time in three; a TITO_BONE skips the roll.
                    if (!titoBone && this.f_19796_.m_188503_(3) != 0) {
                        this.m_9236_().m_7605_(this, (byte) 6); // taming failed
                    } else {
                        // After the owner is set, navigation is stopped and the target is cleared,
                        // so a wild hostile Tito stops its attack on the player.
                        this.m_21828_(player);
                        this.f_21344_.m_26573_();
                        this.m_6710_(null);
                        this.m_9236_().m_7605_(this, (byte) 7); // hearts
                    }
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
        } else if ((stack.m_150930_(ModItems.TITO_TREAT.get()) || stack.m_150930_(Items.f_42500_))
                && this.m_21223_() < this.m_21233_()) {
            if (!this.m_9236_().f_46443_) {
                // A bone heals 6 and a TITO_TREAT heals 20, and either is consumed unless the
                // f_35937_ ability flag is set.
                this.m_5634_(stack.m_150930_(Items.f_42500_) ? 6.0F : 20.0F);
                if (!player.m_150110_().f_35937_)
                    stack.m_41774_(1);
                this.m_9236_().m_7605_(this, (byte) 7);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    /** Eats one nearby dropped diamond and starts crazy mode. */
    private void tryEatDiamond() {
        // Looks in the hitbox grown by 1.2 horizontally and 0.5 vertically, for live item entities
        // carrying diamonds.
        List<ItemEntity> items = this.m_9236_().m_6443_(ItemEntity.class,
                this.m_20191_().m_82377_(1.2, 0.5, 1.2),
                item -> item.m_6084_() && item.m_32055_().m_150930_(Items.f_42415_));
        if (items.isEmpty())
            return;
        // Only the first match is eaten, and only one diamond from its stack.
        ItemEntity ie = items.get(0);
        // The stack is shrunk on a copy: the entity is removed when the copy is empty, otherwise
        // the copy is written back, so a stack of 3 leaves 2.
        ItemStack copy = ie.m_32055_().m_41777_();
        copy.m_41774_(1);
        if (copy.m_41619_())
            ie.m_146870_();
        else
            ie.m_32045_(copy);
        this.m_7938_(ie, 1);
        startCrazy();
    }

    /* ---------------- Flying Poop ---------------- */

    private void startCrazy() {
        // Muscle stops rising at MAX_MUSCLE, yet at the cap a diamond still starts a new crazy
        // run.
        int muscle = Math.min(getMuscle() + 1, MAX_MUSCLE);
        this.f_19804_.m_135381_(DATA_MUSCLE, muscle);
        applyStats(); // size/HP change first
        // Healing comes after applyStats, so it fills the new, larger maximum.
        this.m_21153_(this.m_21233_());
        setPhase(PHASE_CRAZY);
        // 160 ticks of crazy mode with a budget of 22 droppings.
        this.crazyTicks = 160;
        poopsLeft = 22;
        // The target and path are cleared so that CrazyGoal alone drives movement.
        this.m_6710_(null);
        this.f_21344_.m_26573_();
        this.m_5496_(SoundEvents.f_12321_, 1.5F, 0.6F);
        this.m_5496_(SoundEvents.f_12363_, 1.2F, 1.4F);
    }

    private void tickCrazy(ServerLevel sl) {
        // The counter is decremented before the checks, so the first value tested is 159.
        crazyTicks--;
        this.m_6858_(true); // sprints while crazy
        // Drops are tried at crazyTicks 156, 150 … 6, 0, which is 27 chances; the budget stops at
        // 22 successes, and a try with no floor uses no budget.
        if (crazyTicks % 6 == 0 && poopsLeft > 0) {
            // The drop spot is a random cell in the 3×3 square around the mob, offset -1, 0 or +1
            // on x and z.
            BlockPos around = this.m_20183_().m_7918_(this.f_19796_.m_188503_(3) - 1, 0,
                    this.f_19796_.m_188503_(3) - 1);
            BlockPos floor = findFloor(around);
            if (floor != null) {
                sl.m_7731_(floor, ModBlocks.POOP.get().m_49966_(), 3);
                poopsLeft--;
                this.m_5496_(SoundEvents.f_12388_, 1.0F, 0.6F + this.f_19796_.m_188501_() * 0.3F);
                sl.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.4, this.m_20189_(), 6, 0.2,
                        0.1, 0.2, 0.02);
            }
        }
        if (crazyTicks % 10 == 0) {
            sl.m_8767_(ParticleTypes.f_123792_, this.m_20185_(), this.m_20186_() + this.m_20206_(), this.m_20189_(), 2,
                    0.3, 0.2, 0.3, 0.0);
        }
        // At 0 the drop check above has already run for this tick, and then the mob is launched.
        if (crazyTicks <= 0)
            launch(sl);
    }

    private void launch(ServerLevel sl) {
        // Sprinting is cleared and the path stopped, so the upward launch is not mixed with
        // crazy-run movement.
        this.m_6858_(false);
        this.f_21344_.m_26573_();
        setPhase(PHASE_FLYING);
        airTicks = 0;
        sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_12290_, SoundSource.NEUTRAL, 4.0F, 0.35F);
        sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_12388_, SoundSource.NEUTRAL, 3.0F, 0.4F);
        sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_11913_, SoundSource.NEUTRAL, 1.5F, 1.9F);
        sl.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(), 40, 0.5, 0.3,
                0.5, 0.05);
        sl.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(), 25, 0.6, 0.3,
                0.6, 0.0);
        // Sets velocity straight up at 2.3 per tick with no horizontal part, so the mob leaves
        // from where its crazy run ended.
        this.m_20334_(0.0, 2.3, 0.0);
        this.f_19812_ = true;
    }

    private void tickFlying(ServerLevel sl) {
        airTicks++;
        // Particle trails run every 2nd and every 3rd air tick.
        if (airTicks % 2 == 0) {
            sl.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3, 0.2, 0.2, 0.2,
                    0.02);
        }
        if (airTicks % 3 == 0) {
            sl.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2, 0.3, 0.3, 0.3,
                    0.0);
        }
        // The whoosh sound plays every 8th tick, only while still rising.
        if (airTicks % 8 == 0 && this.m_20184_().f_82480_ > 0.0) {
            this.m_5496_(SoundEvents.f_12290_, 2.0F, 0.5F);
        }
        // The airTicks > 10 guard skips the first ten ticks, when the mob may still count as
        // grounded at launch; after 600 ticks it lands regardless.
        if ((airTicks > 10 && this.m_20096_()) || airTicks > 600)
            land(sl);
    }

    private void land(ServerLevel sl) {
        // The phase returns to NONE first, so the rest of landing runs under normal damage rules.
        setPhase(PHASE_NONE);
        this.f_19789_ = 0.0F;
        BlockPos center = this.m_20183_();
        sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_11913_, SoundSource.NEUTRAL, 3.0F, 0.6F);
        sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                SoundEvents.f_12390_, SoundSource.NEUTRAL, 3.0F, 0.5F);
        sl.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 1, 0.0, 0.0,
                0.0, 0.0);
        sl.m_8767_(ParticleTypes.f_123777_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 30, 1.5, 0.5,
                1.5, 0.05);
        // landing quake — smite surrounding entities (owner and tame Titos unharmed)
        LivingEntity owner = this.m_269323_();
        for (LivingEntity e : sl.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(5.0),
                x -> x != this && x != owner && !(x instanceof TitoEntity t && t.m_21824_()))) {
            // Every remaining living entity within 5 blocks of the hitbox takes 8 damage, with
            // this mob as the source.
            e.m_6469_(this.m_269291_().m_269333_(this), 8.0F);
        }
        // build the poop tower
        double topY = this.m_20186_();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                int d2 = dx * dx + dz * dz;
                // Height falls off with squared distance: center 4; d2 of 1 or 2 gives 3; d2 of 4
                // or 5 gives 2; corners at d2 = 8 give 1. So (2,1) gets 2 and (2,2) gets 1.
                int h = d2 == 0 ? 4 : (d2 <= 2 ? 3 : (d2 <= 5 ? 2 : 1));
                BlockPos floor = findFloor(center.m_7918_(dx, 0, dz));
                if (floor == null)
                    continue;
                int placed = 0;
                for (int layer = 0; layer < h; layer++) {
                    BlockPos p = floor.m_6630_(layer);
                    // A column stops at its first blocked layer, so towers never overwrite solid
                    // blocks above a gap.
                    if (!canReplace(sl.m_8055_(p)))
                        break;
                    // A layer that would enclose any living entity other than this mob is skipped;
                    // this mob is exempt, so the center column can rise under it.
                    if (!sl.m_6443_(LivingEntity.class, new AABB(p), x -> x != this).isEmpty())
                        break;
                    sl.m_7731_(p, ModBlocks.POOP_BLOCK.get().m_49966_(), 3);
                    placed++;
                }
                if (dx == 0 && dz == 0)
                    topY = floor.m_123342_() + placed;
            }
        }
        // The mob is moved onto its own tower and its velocity zeroed, so it does not end up
        // inside the blocks.
        this.m_6034_(this.m_20185_(), topY, this.m_20189_());
        this.m_20256_(Vec3.f_82478_);
    }

    private boolean canReplace(BlockState s) {
        // The small POOP block counts as open, so tower and droppings can be placed over crazy-run
        // droppings.
        return s.m_60795_() || s.m_60713_(ModBlocks.POOP.get())
                || (s.m_247087_() && s.m_60819_().m_76178_());
    }

    private @Nullable BlockPos findFloor(BlockPos start) {
        // Scans from 2 above to 3 below the start and returns the highest open cell whose lower
        // neighbour passes the UP-face check; returns null if none of the six fits.
        for (int dy = 2; dy >= -3; dy--) {
            BlockPos p = start.m_7918_(0, dy, 0);
            if (canReplace(this.m_9236_().m_8055_(p))
                    && this.m_9236_().m_8055_(p.m_7495_()).m_60783_(this.m_9236_(), p.m_7495_(), Direction.UP))
                return p;
        }
        return null;
    }

    /* ---------------- tick / combat ---------------- */

    public void m_8107_() {
        super.m_8107_();
        // The client only adds crazy particles every other tick, and all phase logic stays on the
        // server.
        if (this.m_9236_().f_46443_) {
            if (getPhase() == PHASE_CRAZY && this.f_19797_ % 2 == 0) {
                this.m_9236_().m_7106_(ParticleTypes.f_123792_,
                        this.m_20208_(0.6), this.m_20187_() + 0.3, this.m_20262_(0.6), 0.0, 0.0, 0.0);
            }
            return;
        }
        ServerLevel sl = (ServerLevel) this.m_9236_();
        switch (getPhase()) {
            case PHASE_CRAZY -> tickCrazy(sl);
            case PHASE_FLYING -> tickFlying(sl);
            default -> {
                // Diamonds on the ground are looked for every 4th tick, and only with no phase
                // running.
                if (this.f_19797_ % 4 == 0)
                    tryEatDiamond();
            }
        }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // During crazy or flying, any damage without the f_268738_ tag is refused.
        if (getPhase() != PHASE_NONE && !source.m_269533_(DamageTypeTags.f_268738_))
            return false; // raging/airborne Titos shake off most hits
        return super.m_6469_(source, amount);
    }

    public boolean m_142535_(float distance, float mult, DamageSource src) {
        // Fall handling is skipped while any phase runs, so the high launch cannot hurt the mob.
        if (getPhase() != PHASE_NONE)
            return false;
        return super.m_142535_(distance, mult, src);
    }

    /** Variant abilities applied on melee hit. */
    public boolean m_7327_(Entity target) {
        // Effects apply only when the super hit succeeded and the target is living.
        boolean hit = super.m_7327_(target);
        if (hit && target instanceof LivingEntity le) {
            // Unknown or empty special strings match no case and add nothing.
            switch (variant().special()) {
                case "fire" -> le.m_20254_(6);
                case "slow" -> le.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 100, 1), this);
                case "wither" -> le.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 80, 0), this);
                case "poison" -> le.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 100, 0), this);
            }
        }
        return hit;
    }

    public boolean m_5825_() {
        // Also true for the fire special, whatever the super method returns.
        return "fire".equals(variant().special()) || super.m_5825_();
    }

    /** Skeleton variant fires real arrows (RangedAttackMob). */
    public void m_6504_(LivingEntity target, float pull) {
        AbstractArrow arrow = ProjectileUtil.m_37300_(this, new ItemStack(Items.f_42412_), pull);
        double dx = target.m_20185_() - this.m_20185_();
        // The aim point is a third of the way up the target, and the arrow's own height is
        // subtracted.
        double dy = target.m_20227_(0.3333333333333333) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Aim is lifted by 0.2 per block of horizontal distance to arc over range; spread is 14 -
        // 4 × m_19028_(), so a value of 2 gives 6.
        arrow.m_6686_(dx, dy + horizontal * 0.2, dz, 1.6F, 14 - this.m_9236_().m_46791_().m_19028_() * 4);
        this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        this.m_9236_().m_7967_(arrow);
    }

    public @Nullable AgeableMob m_142606_(ServerLevel level, AgeableMob other) {
        // Returns null so that no offspring is ever produced.
        return null; // not breedable
    }

    public boolean m_6898_(ItemStack stack) {
        // No stack counts as food here, so the interaction code above handles every item this
        // class reacts to.
        return false;
    }

    /* ---------------- sounds ---------------- */

    protected SoundEvent m_7515_() {
        return switch (variant().kind()) {
            case ZOMBIE -> SoundEvents.f_12598_;
            case SKELETON -> SoundEvents.f_12423_;
            // The fallback covers NORMAL and any other kind, with a 1-in-3 choice between two
            // ambient sounds.
            default -> this.f_19796_.m_188503_(3) == 0 ? SoundEvents.f_12622_ : SoundEvents.f_12617_;
        };
    }

    protected SoundEvent m_7975_(DamageSource src) {
        return switch (variant().kind()) {
            case ZOMBIE -> SoundEvents.f_12608_;
            case SKELETON -> SoundEvents.f_12381_;
            default -> SoundEvents.f_12621_;
        };
    }

    protected SoundEvent m_5592_() {
        return switch (variant().kind()) {
            case ZOMBIE -> SoundEvents.f_12603_;
            case SKELETON -> SoundEvents.f_12424_;
            default -> SoundEvents.f_12618_;
        };
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        // A fixed quiet step sound plays for every variant.
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    /* ---------------- goals ---------------- */

    /** Charges around wildly while "crazy mode" is counting down. */
    static class CrazyGoal extends Goal {
        private final TitoEntity mob;

        CrazyGoal(TitoEntity mob) {
            this.mob = mob;
            // Takes only the MOVE flag, so look goals can still run during the run.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            // Runs exactly while the phase is PHASE_CRAZY, and launch ends it by moving the phase
            // on.
            return mob.getPhase() == PHASE_CRAZY;
        }

        public boolean m_8045_() {
            return mob.getPhase() == PHASE_CRAZY;
        }

        public void m_8037_() {
            // A new random spot, up to 12 across and 4 up or down, is picked only when the
            // previous path is done; 2.4 is twice the melee speed.
            if (mob.m_21573_().m_26571_()) {
                Vec3 p = DefaultRandomPos.m_148403_(mob, 12, 4);
                if (p != null)
                    mob.m_21573_().m_26519_(p.f_82479_, p.f_82480_, p.f_82481_, 2.4);
            }
        }
    }

    /**
     * Skeleton Tito fights like one: backs off when the target is close,
     * chases when it is far or out of sight, shoots on a cooldown.
     */
    static class TitoBowGoal extends Goal {
        private final TitoEntity mob;
        /**
         * Ticks left before the next shot; it keeps counting below zero while unable to shoot, so
         * a shot comes at once when the conditions return.
         */
        private int cooldown;

        TitoBowGoal(TitoEntity mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean m_8036_() {
            LivingEntity t = mob.m_5448_();
            // Requires the skeleton variant, no phase and a live target, and continuing uses the
            // same test.
            return mob.isSkeleton() && mob.getPhase() == PHASE_NONE && t != null && t.m_6084_();
        }

        public boolean m_8045_() {
            return m_8036_();
        }

        public void m_8056_() {
            // Each start waits 20 ticks before the first arrow.
            cooldown = 20;
        }

        public void m_8041_() {
            // Stopping the path leaves the mob standing still once the target is gone or the phase
            // changes.
            mob.m_21573_().m_26573_();
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            LivingEntity t = mob.m_5448_();
            if (t == null)
                return;
            double d = mob.m_20280_(t);
            boolean see = mob.m_21574_().m_148306_(t);
            mob.m_21563_().m_24960_(t, 30.0F, 30.0F);
            // The thresholds 196, 36 and 484 are 14², 6² and 22², compared against the m_20280_
            // result.
            if (d > 196.0 || !see) {
                mob.m_21573_().m_5624_(t, 1.1);
            } else if (d < 36.0) {
                // When close, it retreats to a random spot up to 8 across and 4 up or down, away
                // from the target's position; if none is found, it holds its path this tick.
                Vec3 away = DefaultRandomPos.m_148407_(mob, 8, 4, t.m_20182_());
                if (away != null)
                    mob.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, 1.2);
            } else {
                mob.m_21573_().m_26573_();
            }
            // Fires only with line of sight and below 484, then waits 24 ticks.
            if (--cooldown <= 0 && see && d < 484.0) {
                mob.m_6504_(t, 1.0F);
                cooldown = 24;
            }
        }
    }
}
