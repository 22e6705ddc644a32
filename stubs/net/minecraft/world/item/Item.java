// Stand-in for Minecraft's Item: properties, use, use on a block, and eating.
package net.minecraft.world.item;

import javax.annotation.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public final int maxStackSize;
    public final int maxDamage;
    public final Rarity rarity;
    public final boolean fireResistant;
    public final @Nullable FoodProperties foodProperties;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        rarity = properties.rarity;
        fireResistant = properties.fireResistant;
        foodProperties = properties.food;
    }

    public Item m_5456_() { return this; }

    public InteractionResult m_6225_(UseOnContext ctx) { return InteractionResult.PASS; }

    // Food is eaten when the player is hungry, or always for alwaysEat; other items do nothing.
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (foodProperties == null || (player.m_36324_().foodLevel >= 20 && !foodProperties.alwaysEat))
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        player.eat(stack);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    public boolean m_5812_(ItemStack stack) { return false; }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;
        FoodProperties food;

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties m_41487_(int max) {
            maxStackSize = max;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }
    }
}
