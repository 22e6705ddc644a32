// Stand-in for Minecraft's Mob: goals, target, navigation, controls, melee, ambient sounds.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    protected int f_21364_;
    private final LookControl lookControl;
    private final Sensing sensing;
    private LivingEntity target;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21342_ = new MoveControl(this);
        f_21344_ = new PathNavigation(this);
        lookControl = new LookControl(this);
        sensing = new Sensing(this);
        if (!level.f_46443_)
            m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Registers fewer attributes than Minecraft's, which also adds knockback resistance, armor
        // and attack knockback.
        return AttributeSupplier.builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    protected void m_8099_() { }

    // Nothing despawns in the stand-in world.
    public void m_21530_() { }

    public LookControl m_21563_() { return lookControl; }

    public MoveControl m_21566_() { return f_21342_; }

    public PathNavigation m_21573_() { return f_21344_; }

    public Sensing m_21574_() { return sensing; }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean m_7327_(Entity target) {
        // Deals only the attack damage attribute, while Minecraft's also adds enchantment damage,
        // knockback and fire.
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    protected SoundEvent m_7515_() { return null; }

    public int m_8100_() { return 80; }

    protected void m_8024_() { }

    protected void m_6140_() {
        // Sensing, look and jump controls are not ticked here, unlike Minecraft's.
        f_21346_.tick(f_19797_);
        f_21345_.tick(f_19797_);
        f_21344_.tick();
        m_8024_();
        f_21342_.tick();
    }

    protected void baseTick() {
        super.baseTick();
        // Now and then, at most once an ambient interval, the mob makes its ambient sound.
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -m_8100_();
            SoundEvent sound = m_7515_();
            if (sound != null)
                m_5496_(sound, m_6121_(), 1.0F);
        }
    }
}
