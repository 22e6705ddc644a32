/*
 * Launches the player along their look direction on each use, then puts the item on a 30-tick
 * cooldown. Sounds are requested on both sides, while the effect, particles and durability loss
 * happen only when the level is a ServerLevel.
 */
package com.fenrovex.titomod.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Rapid diarrhea: shoot farts to fly fast. */
public class FartRocketItem extends Item {
    public FartRocketItem() {
        super(new Properties().m_41503_(150));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Vec3 look = player.m_20154_();
        // Horizontal parts are the look vector times 1.7, while y is at least 0.55 so a flat or
        // downward look still lifts: looking straight down (y = -1) gives 0.55, a look y of 0.5
        // gives 0.85.
        player.m_20334_(look.f_82479_ * 1.7, Math.max(look.f_82480_ * 1.7, 0.55), look.f_82481_ * 1.7);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12290_, SoundSource.PLAYERS, 2.0f, 0.4f);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12388_, SoundSource.PLAYERS, 1.5f, 0.5f);
        if (level instanceof ServerLevel server) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 80, 0));
            // Particles start one look-vector length behind the player horizontally and 0.8 up, so
            // they trail opposite the launch.
            double px = player.m_20185_() - look.f_82479_, py = player.m_20186_() + 0.8, pz = player.m_20189_() - look.f_82481_;
            server.m_8767_(ParticleTypes.f_123777_, px, py, pz, 12, 0.25, 0.25, 0.25, 0.02);
            server.m_8767_(ParticleTypes.f_123748_, px, py, pz, 8, 0.3, 0.3, 0.3, 0.0);
            // The lambda receives the player and is handed the hand the item was used from.
            stack.m_41622_(1, player, (p) -> p.m_21190_(hand));
        }
        // Set outside the ServerLevel check, so the cooldown is applied on both sides.
        player.m_36335_().m_41524_(this, 30);
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
