// Stand-in for Minecraft's BlockBehaviour: block properties and overridable behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return properties.air ? Shapes.m_83040_() : Shapes.block();
    }

    /**
     * Collision equals the outline shape here; Minecraft gives an empty shape when the properties
     * turn collision off.
     */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return m_5940_(state, level, pos, ctx);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos,
                              BlockPos neighborPos) {
        return state;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }

    public static class Properties {
        public float destroyTime;
        public boolean air;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Explosion resistance is dropped here, whereas Minecraft stores it beside the destroy
         * time.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        // Map colour, sound, occlusion, tool need and push reaction play no part in the stand-in world.
        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_60955_() { return this; }

        public Properties m_60999_() { return this; }

        public Properties m_278166_(PushReaction reaction) { return this; }

        public Properties air() {
            air = true;
            return this;
        }
    }
}
