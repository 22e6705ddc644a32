// Stand-in for Minecraft's EntityRendererProvider and its layer-baking Context.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context ctx);

    class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;

        public Context(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        /**
         * An unknown layer throws NullPointerException here; Minecraft throws
         * IllegalArgumentException.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return layers.get(layer).bake(); }
    }
}
