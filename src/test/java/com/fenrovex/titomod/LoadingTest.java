/*
 * Checks what ModLoader.load, run by the WorldTest constructor, leaves behind: the registry sizes,
 * the mod tier's place among the sorted tiers, the m_21233_ of a classic Tito and of a Titan, and
 * the items, order, titles and icon of the two creative tabs.
 */
package com.fenrovex.titomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.*;

import com.fenrovex.titomod.item.*;
import com.fenrovex.titomod.registry.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

class LoadingTest extends WorldTest {
    @Test
    void loadFillsTheRegistriesSortsTheTierAndGivesAttributes() {
        // Expected in order: 3 blocks, 55 items, 2 entity types and 2 tabs, compared as one list
        // so a mismatch shows all four counts at once.
        assertEquals(List.of(3, 55, 2, 2), List.of(ForgeRegistries.BLOCKS.getValues().size(),
                ForgeRegistries.ITEMS.getValues().size(), ForgeRegistries.ENTITY_TYPES.getValues().size(),
                ForgeRegistries.CREATIVE_MODE_TABS.getValues().size()));
        List<Object> tiers = TierSortingRegistry.getSortedTiers();
        // The mod tier must sit exactly one index after Tiers.NETHERITE in the sorted list.
        assertEquals(tiers.indexOf(Tiers.NETHERITE) + 1, tiers.indexOf(TitoTier.INSTANCE));
        assertEquals(20.0F, tito("classic").m_21233_());
        // The Titan egg targets floor cell (5, 5), away from the Tito at (0, 0), because spawn
        // reads back any LivingEntity in the cell above the click.
        assertEquals(400.0F, spawn("egg_titan", 5, 5, LivingEntity.class).m_21233_());
    }

    @Test
    void tabsListTheEggsThenTheTitanEggAndTheLootInOrder() {
        CreativeModeTab eggs = ModTabs.EGG_TAB.get(), loot = ModTabs.ITEM_TAB.get();
        eggs.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        loot.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        List<Item> eggItems = eggs.m_261235_().stream().map(ItemStack::m_41720_).toList();
        // The loop expects one egg per variant in TitoVariants order from index 0, and the Titan
        // egg at index 37, the last of the 38.
        assertEquals(38, eggItems.size());
        for (int i = 0; i < TitoVariants.count(); i++)
            assertSame(WorldTest.item("egg_" + TitoVariants.get(i).id()), eggItems.get(i));
        assertSame(ModItems.TITAN_EGG.get(), eggItems.get(37));
        assertEquals(ModItems.TAB_ITEMS.stream().map(RegistryObject::get).toList(),
                loot.m_261235_().stream().map(ItemStack::m_41720_).toList());
        assertEquals(17, loot.m_261235_().size());
        assertEquals("Tito Eggs", eggs.m_40786_().m_6111_());
        assertEquals("Tito Loot", loot.m_40786_().m_6111_());
        assertSame(ModItems.TITO_BONE.get(), loot.getIconItem().m_41720_());
    }
}
