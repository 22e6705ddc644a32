/*
 * Consumable item: on the non-client side, use applies four effects, restores health by
 * m_21233_(), plays a sound and removes one item unless f_35937_ is set; on the client it only
 * returns the holder. The constructor sets EPIC rarity and passes 16 to m_41487_.
 */
package com.fenrovex.titomod.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/** Consume for several strong effects at once and a full heal. */
public class TitanHeartItem extends Item {
    public TitanHeartItem() {
        super(new Properties().m_41497_(Rarity.EPIC).m_41486_().m_41487_(16));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            int duration = 12000; // ~10 minutes
            // Amplifiers count from zero, so 4 here means level V and 2 below means level III.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, duration, 4));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, 2));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, 1));
            // This effect lasts only 200 ticks, unlike the three sharing duration.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2));
            player.m_5634_(player.m_21233_());
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11894_, net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 1.4f);
            // When f_35937_ is set on the player's abilities, the stack is left unchanged.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
