package com.fenrovex.titomod.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.fenrovex.titomod.entity.TitoEntity;
import com.fenrovex.titomod.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.MultiBufferSource.Drawn;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TitoRenderTest {
    private static final String MUSCLE = "tito_mod:textures/entity/tito_muscle.png";

    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    private static TitoEntity tito(int variant, int muscle) {
        TitoEntity tito = ModEntities.TITO.get().m_20615_(new ServerLevel());
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("TitoVariant", variant);
        tag.m_128405_("TitoMuscle", muscle);
        tito.m_7378_(tag);
        return tito;
    }

    private static <T extends Entity> List<Drawn> render(EntityRenderer<T> renderer, T entity) {
        MultiBufferSource buffer = new MultiBufferSource();
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffer, 15728880);
        return buffer.drawn;
    }

    private static List<String> textures(List<Drawn> drawn) {
        return drawn.stream().map(d -> String.valueOf(d.texture())).distinct().toList();
    }

    @Test
    void j17DrawsTitoAndTitanThroughTheRegisteredRenderers() {
        EntityRenderer<TitoEntity> renderer = Minecraft.m_91087_().createRenderer(ModEntities.TITO.get());
        TitoEntity red = tito(1, 2);
        List<Drawn> drawn = render(renderer, red);
        assertEquals(List.of("tito_mod:textures/entity/variant/red.png", MUSCLE), textures(drawn));
        assertEquals(1.6F * 1.24F, drawn.get(0).scale().x(), 1e-4);
        assertEquals(1.6F, drawn.get(0).scale().y(), 1e-4);
        assertEquals(0.8F, renderer.f_114477_, 1e-6);
        Drawn muscle = drawn.get(drawn.size() - 1);
        assertArrayEquals(new float[] {1, 1, 1}, new float[] {muscle.red(), muscle.green(), muscle.blue()});

        // TODO: phase via diamond, once the core has Player
        List<Drawn> skeleton = render(renderer, tito(33, 0));
        Drawn bow = skeleton.get(skeleton.size() - 1);
        assertSame(Items.f_42411_, bow.item());
        assertEquals(0.7F, bow.scale().y(), 1e-4);

        List<Drawn> titan = render(Minecraft.m_91087_().createRenderer(ModEntities.TITAN.get()),
                ModEntities.TITAN.get().m_20615_(new ServerLevel()));
        assertEquals(List.of("tito_mod:textures/entity/tito_titan.png"), textures(titan));
        assertEquals(5.2F, titan.get(0).scale().y(), 1e-4);

        for (List<Drawn> d : List.of(drawn, skeleton, titan))
            for (Drawn part : d)
                if (part.texture() != null)
                    assertNotNull(getClass().getResource("/assets/tito_mod/" + part.texture().getPath()), part.texture().toString());
    }

    @Test
    void invisibleTitoDrawsNothing() {
        TitoEntity skeleton = tito(33, 2);
        skeleton.m_6842_(true);
        assertEquals(List.of(), render(Minecraft.m_91087_().createRenderer(ModEntities.TITO.get()), skeleton));
    }

    @Test
    void plainTitoGetsNoBowAndNoMuscleLayer() {
        assertEquals(List.of("tito_mod:textures/entity/variant/red.png"),
                textures(render(Minecraft.m_91087_().createRenderer(ModEntities.TITO.get()), tito(1, 0))));
    }

    @Test
    void bakedLayerWalksForTitoAndHangsForTitan() {
        EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(Minecraft.m_91087_().layerDefinitions);
        for (boolean titan : new boolean[] {false, true}) {
            ModelPart root = ctx.m_174023_(TitoModel.LAYER);
            TitoModel<TitoEntity> model = new TitoModel<>(root, titan);
            assertSame(root.m_171324_("head"), model.head);
            model.m_6973_(tito(0, 0), 0.0F, 1.0F, 0.0F, 90.0F, 0.0F);
            assertEquals((float) Math.PI / 2, model.head.f_104204_, 1e-5);
            float swing = titan ? 0.0F : 1.0F;
            assertEquals(swing, root.m_171324_("front_left_leg").f_104203_, 1e-5);
            assertEquals(swing, root.m_171324_("back_right_leg").f_104203_, 1e-5);
            assertEquals(-swing, root.m_171324_("front_right_leg").f_104203_, 1e-5);
            assertEquals(-swing, root.m_171324_("back_left_leg").f_104203_, 1e-5);
        }
    }
}
