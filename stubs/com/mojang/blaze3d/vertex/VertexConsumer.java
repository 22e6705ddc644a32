// Stand-in for Minecraft's VertexConsumer: records whole cubes, not vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

/**
 * A class here, where Minecraft's is an interface.
 */
public class VertexConsumer {
    private final MultiBufferSource source;
    private final ResourceLocation texture;

    public VertexConsumer(MultiBufferSource source, ResourceLocation texture) {
        this.source = source;
        this.texture = texture;
    }

    public void cube(PoseStack poseStack, float red, float green, float blue) {
        source.record(texture, null, red, green, blue, poseStack);
    }
}
