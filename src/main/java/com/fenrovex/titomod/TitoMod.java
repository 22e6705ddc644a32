/*
 * Mod entry point: the constructor hooks the block, item, entity-type and creative-tab registers
 * and two listeners onto the mod event bus. Common setup then places the mod's tool tier in
 * Forge's tier ordering, and attribute creation gives the Tito and Titan entity types their base
 * attributes.
 */
package com.fenrovex.titomod;

import com.fenrovex.titomod.entity.TitoEntity;
import com.fenrovex.titomod.entity.TitoTitanEntity;
import com.fenrovex.titomod.item.TitoTier;
import com.fenrovex.titomod.registry.ModBlocks;
import com.fenrovex.titomod.registry.ModEntities;
import com.fenrovex.titomod.registry.ModItems;
import com.fenrovex.titomod.registry.ModTabs;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(TitoMod.MODID)
public class TitoMod {
    /**
     * Namespace for every ResourceLocation the mod builds, including the variant textures and the
     * tier name.
     */
    public static final String MODID = "tito_mod";

    public TitoMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITY_TYPES.register(bus);
        ModTabs.TABS.register(bus);
        bus.addListener(this::commonSetup);
        bus.addListener(this::registerAttributes);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the registration on the main thread rather than on the parallel setup
        // threads. Listing NETHERITE as the tier below and nothing above ranks the tito tier just
        // above netherite.
        event.enqueueWork(() -> TierSortingRegistry.registerTier(
                TitoTier.INSTANCE, new ResourceLocation(MODID, "tito"),
                List.of(Tiers.NETHERITE), List.of()));
    }

    /**
     * Each living entity type from ModEntities gets its attribute set here, finished from the
     * builder that its own createAttributes() returns.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.TITO.get(), TitoEntity.createAttributes().m_22265_());
        event.put(ModEntities.TITAN.get(), TitoTitanEntity.createAttributes().m_22265_());
    }
}
