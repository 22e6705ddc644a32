/*
 * Defines a hostile flying monster that hunts players, hits them on contact, fires large fireballs
 * at targets inside a distance band and breaks soft blocks around itself. The constructor installs
 * a FlyingMoveControl, createAttributes supplies the attribute builder, and m_8099_ fills two goal
 * queues: TitanAttackGoal and TitanWanderGoal compete for movement by priority, while the target
 * goals pick whom to chase. Each m_8024_ call counts down the fireball cooldown, may shoot, and on
 * every sixth f_19797_ value runs breakSoftBlocks if the mob-griefing event allows.
 * TitanAttackGoal keeps its own melee cooldown, separate from fireCooldown.
 */
package com.fenrovex.titomod.entity;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Flying boss: hunts players, shoots large fireballs at distant targets
 * and smashes soft blocks as it moves.
 */
public class TitoTitanEntity extends Monster {
    /**
     * Ticks left before the next fireball, counted down in m_8024_; it starts at 60, so no shot
     * can come in the first 60 calls, and it is reset to 80 after each shot.
     */
    private int fireCooldown = 60;

    public TitoTitanEntity(EntityType<? extends TitoTitanEntity> type, Level level) {
        super(type, level);
        // Replaces the move control set up by super with a FlyingMoveControl built with 20 and
        // true.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21364_ = 3000;
        this.f_19811_ = true;
        this.m_20242_(true);
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Monster.m_33035_() and overrides eight attributes; all tuning of the base
        // stats happens in this chain.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 400.0)
                .m_22268_(Attributes.f_22281_, 18.0)
                .m_22268_(Attributes.f_22282_, 2.0)
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22280_, 0.9)
                .m_22268_(Attributes.f_22277_, 64.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22284_, 8.0);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win, and both custom goals claim MOVE, so TitanWanderGoal (2) cannot run
        // while TitanAttackGoal (1) is active.
        this.f_21345_.m_25352_(1, new TitanAttackGoal(this));
        this.f_21345_.m_25352_(2, new TitanWanderGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 32.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Priority 1 lets retaliation against whoever hurt the titan take precedence over the
        // nearest-player search at priority 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Auto-target players.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        // Undoes the m_20242_(true) from the constructor once m_21224_() holds, before
        // super.m_8107_() runs.
        if (this.m_21224_()) {
            this.m_20242_(false);
        }
        super.m_8107_();
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // The decrement comes first, so a cooldown of 1 reaches 0 and allows a shot in this same
        // call.
        if (fireCooldown > 0) fireCooldown--;
        LivingEntity target = this.m_5448_();
        if (target != null && fireCooldown <= 0) {
            double dist = this.m_20280_(target);
            // A shot needs dist strictly between 100 and 3600 and a true m_142582_ check; while
            // outside that band the cooldown simply stays at 0, so a shot fires on the first call
            // after the target comes back in.
            if (dist > 100 && dist < 3600 && this.m_142582_(target)) {
                // Fire a large fireball at the target.
                Vec3 dir = new Vec3(target.m_20185_() - this.m_20185_(),
                        target.m_20227_(0.5) - this.m_20227_(0.7),
                        target.m_20189_() - this.m_20189_());
                // dir is the raw offset to the target and is passed to LargeFireball without being
                // scaled.
                var fb = new net.minecraft.world.entity.projectile.LargeFireball(
                        this.m_9236_(), this, dir.f_82479_, dir.f_82480_, dir.f_82481_, 3);
                // Spawn it 3 blocks out horizontally in the aim direction.
                Vec3 flat = new Vec3(dir.f_82479_, 0.0, dir.f_82481_).m_82541_();
                fb.m_6034_(this.m_20185_() + flat.f_82479_ * 3.0, this.m_20227_(0.7), this.m_20189_() + flat.f_82481_ * 3.0);
                this.m_9236_().m_7967_(fb);
                this.m_5496_(SoundEvents.f_11923_, 3.0F, 0.6F);
                // Reset only after a shot, so a target that stays in the band is fired on once
                // every 80 calls.
                fireCooldown = 80;
            }
        }
        // Smash soft terrain (grass/dirt/leaves) as it passes.
        if (this.f_19797_ % 6 == 0 && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
            breakSoftBlocks();
        }
    }

    private void breakSoftBlocks() {
        var box = this.m_20191_().m_82400_(0.3);
        // Math.floor rather than a plain cast keeps negative bounds right: -2.3 floors to -3,
        // while (int) -2.3 gives -2 and would skip that column.
        int minX = (int) Math.floor(box.f_82288_);
        int maxX = (int) Math.floor(box.f_82291_);
        int minY = (int) Math.floor(box.f_82289_);
        int maxY = (int) Math.floor(box.f_82292_);
        int minZ = (int) Math.floor(box.f_82290_);
        int maxZ = (int) Math.floor(box.f_82293_);
        // All loop bounds are inclusive, so a box edge at 5.9 still scans block 5.
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    var pos = new net.minecraft.core.BlockPos(x, y, z);
                    var state = m_9236_().m_8055_(pos);
                    if (state.m_60795_()) continue;
                    float hardness = state.m_60800_(this.m_9236_(), pos);
                    // Only break cheap stuff (dirt/leaves/grass) ~ hardness <= 1.
                    if (hardness >= 0 && hardness <= 1.0f) {
                        m_9236_().m_46953_(pos, false, this);
                    }
                }
            }
        }
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    protected float m_6121_() {
        return 4.0F;
    }

    @Override
    protected net.minecraft.sounds.SoundEvent m_7975_(net.minecraft.world.damagesource.DamageSource source) {
        return SoundEvents.f_11895_;
    }

    @Override
    protected net.minecraft.sounds.SoundEvent m_7515_() {
        return SoundEvents.f_11894_;
    }

    @Override
    protected net.minecraft.sounds.SoundEvent m_5592_() {
        return SoundEvents.f_11891_;
    }

    @Override
    public int m_8100_() {
        return 200;
    }

    // --- Sub-goals ---

    static class TitanAttackGoal extends Goal {
        private final TitoTitanEntity titan;
        /**
         * Melee cooldown counted in this goal's m_8037_ calls, independent of fireCooldown; it
         * starts at 0, so the first contact hits at once.
         */
        private int cooldown;

        TitanAttackGoal(TitoTitanEntity titan) {
            this.titan = titan;
            // Claiming both MOVE and LOOK keeps lower-priority goals that need either flag, such
            // as TitanWanderGoal and the look goals, from running alongside.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity t = titan.m_5448_();
            // The goal starts only when a target exists and its m_6084_() is true.
            return t != null && t.m_6084_();
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = titan.m_5448_();
            // The target can change between calls, so it is read again and checked for null each
            // time.
            if (target == null) return;
            titan.m_21563_().m_24960_(target, 30.0F, 30.0F);
            // Fly at the target, stay a bit above.
            titan.m_21566_().m_6849_(target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 1.0);
            if (cooldown > 0) cooldown--;
            // When the cooldown is 0 and this titan's box grown by 1.5 meets the target's box,
            // m_7327_ runs once and the cooldown becomes 25, so contact hits land at most once per
            // 25 calls.
            if (cooldown <= 0 && titan.m_20191_().m_82400_(1.5).m_82381_(target.m_20191_())) {
                titan.m_7327_(target);
                cooldown = 25;
            }
        }
    }

    static class TitanWanderGoal extends Goal {
        private final TitoTitanEntity titan;
        /**
         * Destination chosen in m_8056_; null until the goal has started once.
         */
        private Vec3 goal;
        /**
         * Calls to m_8037_ since the last start, checked against 200 in m_8045_.
         */
        private int ticks;

        TitanWanderGoal(TitoTitanEntity titan) {
            this.titan = titan;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Starts only with no target and when m_188503_(30) returns 0.
            return titan.m_5448_() == null && titan.m_217043_().m_188503_(30) == 0;
        }

        @Override
        public boolean m_8045_() {
            // Stops when a target appears, after 200 calls, or once m_20238_(goal) falls to 9.0 or
            // below.
            return titan.m_5448_() == null && goal != null && ticks < 200 && titan.m_20238_(goal) > 9.0;
        }

        @Override
        public void m_8056_() {
            // The offset is the roll minus 0.5, times 48: a roll of 0.75 moves x by (0.75 - 0.5) ×
            // 48 = +12.
            double x = titan.m_20185_() + (titan.m_217043_().m_188500_() - 0.5) * 48.0;
            double z = titan.m_20189_() + (titan.m_217043_().m_188500_() - 0.5) * 48.0;
            // Math.floor, like breakSoftBlocks, so for x = -3.4 the height is read from column -4.
            int h = titan.m_9236_().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING,
                    (int) Math.floor(x), (int) Math.floor(z));
            // Example: height 70 and a roll of 4 gives y = 80.
            double y = h + 6.0 + titan.m_217043_().m_188503_(10);
            goal = new Vec3(x, y, z);
            // Reset here so the 200-call limit in m_8045_ counts from this start.
            ticks = 0;
        }

        @Override
        public void m_8037_() {
            ticks++;
            if (goal != null) {
                // Speed 0.8, below the 1.0 used while attacking.
                titan.m_21566_().m_6849_(goal.f_82479_, goal.f_82480_, goal.f_82481_, 0.8);
            }
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }
}
