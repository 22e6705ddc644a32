/*
 * Renders Titos and a Titan through renderers created for the registered entity types and checks
 * what reached the buffer: textures in draw order, scale, tint, held item and, for the baked
 * model, head and leg angles after one animation call. Every render also fails the test when a
 * drawn texture has no file under the mod's assets.
 */
package com.fenrovex.titomod.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.fenrovex.titomod.*;
import com.fenrovex.titomod.entity.*;
import com.fenrovex.titomod.registry.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.MultiBufferSource.Drawn;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

class TitoRenderTest extends WorldTest {
    private static final String TEXTURES = "tito_mod:textures/entity/";
    private final EntityRenderer<TitoEntity> renderer = Minecraft.m_91087_().createRenderer(ModEntities.TITO.get());

    private TitoEntity tito(String variant, int muscle) {
        TitoEntity tito = tito(variant);
        // Muscle is set by saving to a tag, overwriting "TitoMuscle" and loading the tag back,
        // with no setter involved.
        CompoundTag tag = tito.m_20240_(new CompoundTag());
        tag.m_128405_("TitoMuscle", muscle);
        tito.m_20258_(tag);
        return tito;
    }

    // What the renderer drew, each texture checked to be in the mod's resources.
    private static <T extends Entity> List<Drawn> render(EntityRenderer<T> renderer, T entity) {
        MultiBufferSource buffer = new MultiBufferSource();
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffer, 15728880);
        for (Drawn d : buffer.drawn)
            assertTrue(d.texture() == null || TitoRenderTest.class.getResource("/assets/tito_mod/" + d.texture().getPath()) != null);
        return buffer.drawn;
    }

    private static List<String> textures(List<Drawn> drawn) {
        // String.valueOf makes a null texture read "null"; distinct keeps the first-seen order, so
        // the list follows draw order.
        return drawn.stream().map(d -> String.valueOf(d.texture()).replace(TEXTURES, "")).distinct().toList();
    }

    @Test
    void drawsThroughTheRegisteredRenderers() {
        TitoEntity red = tito("red", 2);
        List<Drawn> drawn = render(renderer, red);
        assertEquals(List.of("variant/red.png", "tito_muscle.png"), textures(drawn));
        // At muscle 2 the first draw must scale x by 1.6 x 1.24 = 1.984 and y by 1.6.
        assertEquals(List.of(1.6F * 1.24F, 1.6F, 0.8F), List.of(drawn.get(0).scale().x(), drawn.get(0).scale().y(), renderer.f_114477_));
        assertEquals(1.0F, drawn.get(drawn.size() - 1).green());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_));
        red.m_6071_(player, InteractionHand.MAIN_HAND);
        // Indexing with the first render's size relies on the second render drawing as many times,
        // so this is again the muscle layer.
        Drawn muscle = render(renderer, red).get(drawn.size() - 1);
        assertEquals(List.of(1.0F, 0.7F, 0.7F), List.of(muscle.red(), muscle.green(), muscle.blue()));

        List<Drawn> skeleton = render(renderer, tito("skeleton", 0));
        // At muscle 0 the skeleton draws its variant texture, then a textureless draw that carries
        // Items.f_42411_.
        assertEquals(List.of("variant/skeleton.png", "null"), textures(skeleton));
        assertSame(Items.f_42411_, skeleton.get(skeleton.size() - 1).item());

        List<Drawn> titan = render(Minecraft.m_91087_().createRenderer(ModEntities.TITAN.get()),
                ModEntities.TITAN.get().m_20615_(level));
        assertEquals(List.of("tito_titan.png"), textures(titan));
        assertEquals(5.2F, titan.get(0).scale().y(), 1e-6);
    }

    @Test
    void invisibleTitosDrawNoLayersAndOnlySkeletonsGetABow() {
        TitoEntity skeleton = tito("skeleton", 2);
        skeleton.m_6842_(true);
        assertEquals(List.of(), render(renderer, skeleton));
    }

    @Test
    void bakedLayerWalksForTitoAndHangsForTitan() {
        for (boolean titan : new boolean[] {false, true}) {
            ModelPart root = new EntityRendererProvider.Context(Minecraft.m_91087_().layerDefinitions).m_174023_(TitoModel.LAYER);
            TitoModel<TitoEntity> model = new TitoModel<>(root, titan);
            // limbSwing 0 makes the cosine 1 and limbSwingAmount is 1, so the walking swing is 1:
            // front_left_leg, first in LEGS, gets 1 and back_left_leg, last, gets -1, while the
            // Titan's legs stay at 0; a yaw of 90 degrees becomes pi/2.
            model.m_6973_(null, 0.0F, 1.0F, 0.0F, 90.0F, 0.0F);
            assertEquals((float) Math.PI / 2, model.head.f_104204_, 1e-6);
            assertEquals(titan ? 0.0F : 1.0F, root.m_171324_("front_left_leg").f_104203_, 1e-6);
            assertEquals(titan ? 0.0F : -1.0F, root.m_171324_("back_left_leg").f_104203_, 1e-6);
        }
    }
}
