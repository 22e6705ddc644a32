// Stand-in for Minecraft's MultiBufferSource: a plain record of what was drawn.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

import org.joml.*;

public class MultiBufferSource {
    public record Drawn(ResourceLocation texture, Item item, float red, float green, float blue, Vector3f scale) {}

    public final List<Drawn> drawn = new ArrayList<>();

    public VertexConsumer m_6299_(RenderType type) { return new VertexConsumer(this, type.texture()); }

    public void record(ResourceLocation texture, Item item, float red, float green, float blue, PoseStack poseStack) {
        // Keeps only the pose's scale per draw, not vertices as in Minecraft.
        drawn.add(new Drawn(texture, item, red, green, blue, poseStack.pose().getScale(new Vector3f())));
    }
}
