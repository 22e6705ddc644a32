/*
 * Renderer for the Titan entity. It reuses the Tito model with its second constructor flag set to
 * true, draws one fixed texture, and enlarges the pose by a constant factor before the model is
 * drawn.
 */
package com.fenrovex.titomod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenrovex.titomod.TitoMod;
import com.fenrovex.titomod.entity.TitoTitanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TitanRenderer extends MobRenderer<TitoTitanEntity, TitoModel<TitoTitanEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(TitoMod.MODID, "textures/entity/tito_titan.png");

    public TitanRenderer(EntityRendererProvider.Context ctx) {
        // Shadow radius is a fixed 3.0 and is not adjusted per entity, unlike TitoRenderer's
        // shadow.
        super(ctx, new TitoModel<>(ctx.m_174023_(TitoModel.LAYER), true), 3.0f);
    }

    @Override
    public ResourceLocation m_5478_(TitoTitanEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(TitoTitanEntity entity, PoseStack poseStack, float partialTick) {
        // Uniform scale on all three axes, so the Titan keeps the Tito model's proportions at 5.2
        // times the size.
        poseStack.m_85841_(5.2f, 5.2f, 5.2f);
    }
}
