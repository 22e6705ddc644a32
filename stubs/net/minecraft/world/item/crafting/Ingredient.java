// Stand-in for Minecraft's Ingredient: matches stacks of the given items.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    /**
     * Empty matches nothing; Minecraft's empty ingredient accepts empty stacks.
     */
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_5456_())); }
}
