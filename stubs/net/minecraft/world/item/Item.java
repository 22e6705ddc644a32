// Stand-in for Minecraft's Item: properties, use, use on a block, and eating.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public Item m_5456_() { return this; }

    public InteractionResult m_6225_(UseOnContext ctx) { return InteractionResult.PASS; }

    // Food is eaten when the player is hungry, or always for alwaysEat; other items do nothing.
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        FoodProperties food = properties.food;
        // Creative players here still need hunger to eat; Minecraft lets invulnerable players eat
        // anytime.
        if (food == null || (player.m_36324_().foodLevel >= 20 && !food.alwaysEat))
            return new InteractionResultHolder<>(InteractionResult.PASS, stack);
        // Eats at once; Minecraft eats after a timed use.
        player.eat(stack);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /**
     * Always false; Minecraft shows the glint for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }

    public static class Properties {
        public int maxStackSize = 64;
        public int maxDamage;
        public Rarity rarity = Rarity.COMMON;
        public boolean fireResistant;
        public FoodProperties food;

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
