// Stand-in for Minecraft's ItemRenderer: records the item drawn and the pose it is drawn with.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemRenderer {
    public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand,
                          PoseStack poseStack, MultiBufferSource buffer, Level level, int packedLight,
                          int packedOverlay, int seed) {
        buffer.record(null, stack.m_41720_(), 1.0F, 1.0F, 1.0F, poseStack);
    }
}
