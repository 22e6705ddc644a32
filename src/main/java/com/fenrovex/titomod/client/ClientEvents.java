/*
 * Client-only registrations on the mod bus. The Tito model's layer definition is registered, and
 * the Tito and Titan entity types are bound to their renderers.
 */
package com.fenrovex.titomod.client;

import com.fenrovex.titomod.TitoMod;
import com.fenrovex.titomod.registry.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TitoMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Both renderers bake TitoModel.LAYER from their context, so this definition must be
        // registered for either of them to build its model.
        event.registerLayerDefinition(TitoModel.LAYER, TitoModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.TITO.get(), TitoRenderer::new);
        event.registerEntityRenderer(ModEntities.TITAN.get(), TitanRenderer::new);
    }
}
