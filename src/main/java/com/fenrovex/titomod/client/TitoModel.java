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
    /** Diagonal pairs step together: the first two legs swing one way, the last two the other. */
    private static final String[] LEGS = {"front_left_leg", "back_right_leg", "front_right_leg", "back_left_leg"};

    private final ModelPart root;
    public final ModelPart head;
    private final ModelPart[] legs = new ModelPart[LEGS.length];
    private final boolean titan;

    public TitoModel(ModelPart root, boolean titan) {
        this.root = root;
        this.head = root.m_171324_("head");
        for (int i = 0; i < LEGS.length; i++)
            this.legs[i] = root.m_171324_(LEGS[i]);
        this.titan = titan;
    }

    public static LayerDefinition createBodyLayer() {
        // Units are pixels (16 to a block), Y grows downward and the feet stand at Y = 24. The figure is 6 px
        // wide and 13 px tall, inside the 0.6 x 0.85 box (9.6 x 13.6 px); the head faces -Z.
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(22, 0)
                .m_171481_(-3.0F, 0.0F, -5.0F, 6.0F, 5.0F, 10.0F), PartPose.m_171419_(0.0F, 13.0F, 0.0F));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 5.0F), PartPose.m_171419_(0.0F, 14.0F, -5.0F));
        // The four legs share one texture patch; each hangs 6 px from its hip to the ground.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F);
        for (String name : LEGS)
            root.m_171599_(name, leg, PartPose.m_171419_(name.contains("left") ? 2.0F : -2.0F, 18.0F,
                    name.startsWith("front") ? -3.5F : 3.5F));
        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(8, 16)
                .m_171481_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F), PartPose.m_171423_(0.0F, 14.0F, 5.0F, 0.6F, 0.0F, 0.0F));
        // 64 x 32 is the size of the placeholder textures.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        this.head.f_104204_ = (float) Math.toRadians(netHeadYaw);
        this.head.f_104203_ = (float) Math.toRadians(headPitch);
        // The Titan flies, so its legs hang still; a walking Tito swings them up to 1 rad.
        float swing = titan ? 0.0F : (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount;
        for (int i = 0; i < legs.length; i++)
            this.legs[i].f_104203_ = i < 2 ? swing : -swing;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
