/*
 * Render layer that draws a vanilla bow attached to the head of skeleton-kind Titos. It pushes a
 * pose, moves it into the head part's transform, offsets, turns and flips it, renders the item
 * with the head display context, and pops the pose so later layers are not affected.
 */
package com.fenrovex.titomod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.fenrovex.titomod.entity.TitoEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Лук у головы Тито-скелета. */
public class TitoBowLayer extends RenderLayer<TitoEntity, TitoModel<TitoEntity>> {
    /**
     * One stack per layer instance, reused every frame instead of being created on each render
     * call.
     */
    private final ItemStack bow = new ItemStack(Items.f_42411_);

    public TitoBowLayer(RenderLayerParent<TitoEntity, TitoModel<TitoEntity>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, TitoEntity entity,
                         float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                         float netHeadYaw, float headPitch) {
        // Nothing is drawn for non-skeleton variants, or when entity.m_20145_() is true; the
        // muscle layer uses the same check.
        if (!entity.isSkeleton() || entity.m_20145_()) return;
        poseStack.m_85836_();
        // Applies the head part's current position and rotation, so the bow follows head turns and
        // nods.
        this.m_117386_().head.m_104299_(poseStack);
        poseStack.m_252880_(0.0F, 0.12F, -0.28F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        // The negative y and z factors mirror the item on those axes while shrinking it to 70
        // percent.
        poseStack.m_85841_(0.7F, -0.7F, -0.7F);
        // The entity id is passed as the last argument, tying the item render to this particular
        // entity.
        Minecraft.m_91087_().m_91291_().m_269491_(entity, bow, ItemDisplayContext.HEAD,
                false, poseStack, buffer, entity.m_9236_(), packedLight, OverlayTexture.f_118083_, entity.m_19879_());
        poseStack.m_85849_();
    }
}
