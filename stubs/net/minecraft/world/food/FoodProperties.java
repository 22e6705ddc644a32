// Stand-in for Minecraft's FoodProperties with Forge's effect(Supplier, chance).
package net.minecraft.world.food;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.effect.*;

public class FoodProperties {
    public int nutrition;
    public float saturationModifier;
    public boolean alwaysEat;
    public final List<PossibleEffect> effects = new ArrayList<>();

    public record PossibleEffect(Supplier<MobEffectInstance> effect, float chance) { }

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) {
            food.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            food.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38765_() {
            food.alwaysEat = true;
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            food.effects.add(new PossibleEffect(effect, chance));
            return this;
        }

        /**
         * Hands back the builder's own instance, so later calls still change it; Minecraft builds
         * a separate one.
         */
        public FoodProperties m_38767_() { return food; }
    }
}
