/*
 * Main Tito renderer. It picks the texture from the entity's variant index, adds the muscle and
 * bow layers, and scales the model and its shadow per entity from body scale and muscle.
 */
package com.fenrovex.titomod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenrovex.titomod.TitoVariants;
import com.fenrovex.titomod.entity.TitoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TitoRenderer extends MobRenderer<TitoEntity, TitoModel<TitoEntity>> {

    public TitoRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new TitoModel<>(ctx.m_174023_(TitoModel.LAYER), false), 0.5f);
        // Layers draw in the order they are added, so the muscle overlay is drawn before the bow.
        this.m_115326_(new TitoMuscleLayer(this));
        this.m_115326_(new TitoBowLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(TitoEntity entity) {
        return TitoVariants.texture(entity.getVariant());
    }

    @Override
    protected void m_7546_(TitoEntity entity, PoseStack poseStack, float partialTick) {
        float s = entity.getBodyScale();
        // Each muscle point widens x and z by 12 percent. For muscle 2 and body scale 1.5, wide is
        // 1.24, the pose scales to (1.86, 1.5, 1.86), and the shadow becomes 0.75.
        float wide = 1.0f + 0.12f * entity.getMuscle();
        // Rescales the 0.5 shadow passed to super by body size only, so muscle width does not
        // change the shadow.
        this.f_114477_ = 0.5f * s;
        poseStack.m_85841_(s * wide, s, s * wide);
    }
}
