// Stand-in for Minecraft's CreativeModeTab: title, icon and listed items.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final Builder builder;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return builder.title; }

    /**
     * Calls the supplier on every call; Minecraft calls it once and keeps the stack.
     */
    public ItemStack getIconItem() { return builder.icon.get(); }

    public void m_269498_(ItemDisplayParameters params) {
        displayItems.clear();
        builder.generator.accept(params, displayItems::add);
    }

    public List<ItemStack> m_261235_() { return displayItems; }

    public record ItemDisplayParameters() { }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters params, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public static class Builder {
        private Component title;
        /**
         * Null if unset, unlike Minecraft's empty-stack default.
         */
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
