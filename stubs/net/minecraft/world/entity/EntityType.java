// Stand-in for Minecraft's EntityType: factory, size, attributes and spawning.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    final EntityDimensions dimensions;
    final boolean fireImmune;
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, boolean fireImmune) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    /**
     * Ignores the item stack, player, spawn type and both offset flags, while Minecraft's version
     * also applies the stack's tags and custom name and shifts the spawn height.
     */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos,
                                MobSpawnType spawnType, boolean alignToBottom, boolean invertY) {
        T entity = m_20615_(level);
        entity.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    public String m_20675_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped here, while Minecraft stores it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = new EntityDimensions(width, height);
            return this;
        }

        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, dimensions, fireImmune); }
    }
}
