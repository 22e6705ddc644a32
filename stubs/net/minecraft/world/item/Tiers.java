// Stand-in for Minecraft's Tiers: the vanilla tiers, in the order they are sorted.
package net.minecraft.world.item;

public enum Tiers { WOOD, STONE, IRON, DIAMOND, GOLD, NETHERITE }
