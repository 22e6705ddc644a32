package com.fenrovex.titomod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.fenrovex.titomod.TitoMod;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Четвероногий Тито: тело, голова, четыре лапы и хвост; у Титана лапы висят неподвижно. */
public class TitoModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(new ResourceLocation(TitoMod.MODID, "tito"), "main");

    private static final float DEG_TO_RAD = (float) Math.PI / 180.0F;

    private final ModelPart root;
    public final ModelPart head;
    private final ModelPart frontLeftLeg;
    private final ModelPart frontRightLeg;
    private final ModelPart backLeftLeg;
    private final ModelPart backRightLeg;
    private final boolean titan;

    public TitoModel(ModelPart root, boolean titan) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.frontLeftLeg = root.m_171324_("front_left_leg");
        this.frontRightLeg = root.m_171324_("front_right_leg");
        this.backLeftLeg = root.m_171324_("back_left_leg");
        this.backRightLeg = root.m_171324_("back_right_leg");
        this.titan = titan;
    }

    public static LayerDefinition createBodyLayer() {
        // Units are pixels (16 to a block), Y grows downward and the feet stand at Y = 24. The
        // figure is 6 px wide and 13 px tall (head top at 11), inside the 0.6 x 0.85 box
        // (9.6 x 13.6 px); the head faces -Z.
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(22, 0)
                .m_171481_(-3.0F, 0.0F, -5.0F, 6.0F, 5.0F, 10.0F), PartPose.m_171419_(0.0F, 13.0F, 0.0F));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 5.0F), PartPose.m_171419_(0.0F, 14.0F, -5.0F));
        // All four legs share one texture patch; each hangs 6 px from its hip down to the ground.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F);
        root.m_171599_("front_left_leg", leg, PartPose.m_171419_(2.0F, 18.0F, -3.5F));
        root.m_171599_("front_right_leg", leg, PartPose.m_171419_(-2.0F, 18.0F, -3.5F));
        root.m_171599_("back_left_leg", leg, PartPose.m_171419_(2.0F, 18.0F, 3.5F));
        root.m_171599_("back_right_leg", leg, PartPose.m_171419_(-2.0F, 18.0F, 3.5F));
        // The tail points back from the rump, raised by 0.6 rad.
        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(8, 16)
                .m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171423_(0.0F, 14.0F, 5.0F, 0.6F, 0.0F, 0.0F));
        // 64 x 32 is the size of the placeholder textures; every box's patch fits inside it.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Yaw and pitch arrive in degrees, parts turn in radians.
        this.head.f_104204_ = netHeadYaw * DEG_TO_RAD;
        this.head.f_104203_ = headPitch * DEG_TO_RAD;
        // The Titan flies, so its legs hang straight down and keep still. A walking Tito swings
        // them up to 1 rad at full limbSwingAmount.
        float swing = titan ? 0.0F : (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount;
        // Diagonal legs step together: front left with back right.
        this.frontLeftLeg.f_104203_ = swing;
        this.backRightLeg.f_104203_ = swing;
        this.frontRightLeg.f_104203_ = -swing;
        this.backLeftLeg.f_104203_ = -swing;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        // The root holds every part, so one call draws the whole figure in the given colour.
        this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
