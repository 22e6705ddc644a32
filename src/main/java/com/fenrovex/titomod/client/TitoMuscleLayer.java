/*
 * Overlay layer that draws the muscle texture on the same model as the base skin. It is skipped
 * when the muscle value is zero or less. Its colour depends on the entity's phase.
 */
package com.fenrovex.titomod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenrovex.titomod.TitoMod;
import com.fenrovex.titomod.entity.TitoEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

/** Мускульный слой: рисуется, если мускулов больше нуля; вне фазы 0 с красноватым оттенком. */
public class TitoMuscleLayer extends RenderLayer<TitoEntity, TitoModel<TitoEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(TitoMod.MODID, "textures/entity/tito_muscle.png");

    public TitoMuscleLayer(RenderLayerParent<TitoEntity, TitoModel<TitoEntity>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, TitoEntity entity,
                         float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                         float netHeadYaw, float headPitch) {
        // Stops on the same m_20145_() check as the bow layer.
        if (entity.getMuscle() <= 0 || entity.m_20145_()) return;
        // Red stays at 1.0 while green and blue drop to 0.7 outside phase 0. For example, in phase
        // 2 the colour is (1.0, 0.7, 0.7), a red cast.
        float tint = entity.getPhase() == 0 ? 1.0f : 0.7f;
        m_117376_(this.m_117386_(), TEXTURE, poseStack, buffer, packedLight, entity, 1.0f, tint, tint);
    }
}
