// Stand-in for Minecraft's ModelPart: pose, cubes and named children.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

import org.joml.*;

public final class ModelPart {
    public record Cube(float x, float y, float z, float width, float height, float depth, int u, int v) {}

    public float f_104203_;
    public float f_104204_;
    private final PartPose pose;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose pose, List<Cube> cubes, Map<String, ModelPart> children) {
        this.pose = pose;
        this.cubes = cubes;
        this.children = children;
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
    }

    public ModelPart m_171324_(String name) { return children.get(name); }

    public void m_104299_(PoseStack poseStack) {
        // Offsets are in model pixels, 16 to a block.
        poseStack.m_252880_(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(pose.zRot(), f_104204_, f_104203_));
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        m_104299_(poseStack);
        // Each cube goes out as one record that drops its size and texture offset, where Minecraft
        // writes every face's vertices.
        for (Cube cube : cubes)
            buffer.cube(poseStack, red, green, blue);
        for (ModelPart child : children.values())
            child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
