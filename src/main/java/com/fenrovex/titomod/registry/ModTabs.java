/*
 * Registers two creative-mode tabs under "tito_mod" whose contents come from lists ModItems builds
 * as it loads. The egg tab shows EGGS followed by TITAN_EGG, and the items tab shows TAB_ITEMS.
 * Titles use translation keys rather than literal text.
 */
package com.fenrovex.titomod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.f_279569_, "tito_mod");

    /** Tito Eggs tab — all variant eggs plus the Titan egg. */
    public static final RegistryObject<CreativeModeTab> EGG_TAB = TABS.register("eggs", () ->
        CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.tito_mod.eggs"))
            .m_257737_(() -> new ItemStack(ModItems.EGGS.get(0).get()))
            .m_257501_((params, output) -> {
                // Variant eggs are listed in TitoVariants.ALL order, with the Titan egg last. The
                // icon takes EGGS.get(0), so this tab needs at least one variant.
                ModItems.EGGS.forEach(egg -> output.m_246326_(egg.get()));
                output.m_246326_(ModItems.TITAN_EGG.get());
            })
            .m_257652_());

    /** Tito Loot tab — every item registered through ModItems.reg. */
    public static final RegistryObject<CreativeModeTab> ITEM_TAB = TABS.register("items", () ->
        CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.tito_mod.items"))
            .m_257737_(() -> new ItemStack(ModItems.TITO_BONE.get()))
            .m_257501_((params, output) -> ModItems.TAB_ITEMS.forEach(i -> output.m_246326_(i.get())))
            .m_257652_());
}
