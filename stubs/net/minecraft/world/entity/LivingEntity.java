// Stand-in for Minecraft's LivingEntity: attributes, health, hands, effects, damage, death.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    private LivingEntity lastHurtByMob;
    private int hurtByMobCount;
    private int deathTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type.attributes.createInstances();
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }

    public float m_21223_() { return health; }

    public void m_21153_(float value) { health = Math.max(0.0F, Math.min(value, m_21233_())); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        if (health > 0)
            m_21153_(health + amount);
    }

    public boolean m_21224_() { return health <= 0; }

    public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND)
            mainHand = stack;
        else
            offHand = stack;
    }

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        // Always replaces any instance of the same effect and reports success, while Minecraft's
        // merges it with the existing instance and can refuse an effect.
        effects.put(effect.effect, effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public RandomSource m_217043_() { return f_19796_; }

    public LivingEntity m_21188_() { return lastHurtByMob; }

    public int getHurtByMobCount() { return hurtByMobCount; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_())
            return false;
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            hurtByMobCount++;
        }
        // The amount comes straight off health, with none of the invulnerability frames, armor or
        // resistance that Minecraft's applies first.
        m_21153_(health - amount);
        SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
        if (sound != null)
            m_5496_(sound, m_6121_(), 1.0F);
        return true;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // Unlike Minecraft's, Jump Boost does not lower this damage.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    public void m_7938_(Entity entity, int count) { }

    public void m_21190_(InteractionHand hand) {
        m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
    }

    // True when no block with a collision box stands on the straight line between the two eyes.
    public boolean m_142582_(Entity other) {
        Vec3 from = new Vec3(m_20185_(), getEyeY(), m_20189_());
        Vec3 line = new Vec3(other.m_20185_(), other.getEyeY(), other.m_20189_()).subtract(from);
        // Samples points a quarter block apart, unlike Minecraft's exact ray clip, and has no
        // 128-block limit or same-level check.
        int steps = (int) (line.length() * 4) + 1;
        for (int i = 1; i < steps; i++) {
            Vec3 p = from.add(line.f_82479_ * i / steps, line.f_82480_ * i / steps, line.f_82481_ * i / steps);
            BlockPos cell = BlockPos.containing(p.f_82479_, p.f_82480_, p.f_82481_);
            if (!m_9236_().m_8055_(cell).m_60812_(m_9236_(), cell).m_83281_())
                return false;
        }
        return true;
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    protected float m_6121_() { return 1.0F; }

    public void m_8119_() {
        baseTick();
        effects.values().removeIf(e -> --e.duration <= 0);
        m_8107_();
        if (m_21224_() && ++deathTime >= 20)
            m_146870_();
    }

    public void m_8107_() {
        if (!m_9236_().f_46443_ && !m_21224_())
            m_6140_();
        travel();
    }

    protected void m_6140_() { }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.put("Health", health);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.get("Health") instanceof Float h)
            m_21153_(h);
    }
}
