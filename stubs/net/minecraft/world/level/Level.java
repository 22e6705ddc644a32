// Stand-in for Minecraft's Level: blocks, entities, a plain tick and a list of what happened.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<String> events = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Flags are ignored and every call reshapes the six neighbours, recursing on each change; in
     * Minecraft the flags decide which updates run.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos) == state)
            return false;
        if (state.m_60795_())
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        // Each neighbour is asked whether it still holds next to the new state.
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState old = m_8055_(n);
            BlockState updated = old.m_60728_(d.getOpposite(), state, this, n, pos);
            if (updated != old)
                m_7731_(n, updated, flags);
        }
        return true;
    }

    /**
     * The drop flag and breaker are ignored, so nothing drops; Minecraft drops the block's loot
     * when asked.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void fill(BlockPos from, BlockPos to, BlockState state) {
        for (int x = from.x(); x <= to.x(); x++)
            for (int y = from.y(); y <= to.y(); y++)
                for (int z = from.z(); z <= to.z(); z++)
                    m_7731_(new BlockPos(x, y, z), state, 3);
    }

    /**
     * Scans every stored block in the column whatever the heightmap type, giving -64 for an empty
     * column; Minecraft reads the chunk's heightmap.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = -64;
        for (BlockPos p : blocks.keySet())
            if (p.x() == x && p.z() == z)
                top = Math.max(top, p.y() + 1);
        return top;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
                found.add(type.cast(e));
        return found;
    }

    public List<Player> players() {
        return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    public void tick() {
        for (Entity e : new ArrayList<>(entities))
            if (!e.m_213877_())
                e.m_8119_();
    }

    public void m_7605_(Entity entity, byte event) { events.add("entity_event " + event); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {
        events.add("sound " + sound.name());
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume,
                        float pitch) {
        m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    public void m_7106_(SimpleParticleType particle, double x, double y, double z, double dx, double dy, double dz) {
        events.add("particle " + particle.name());
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        events.add("game_event " + event.name());
    }

    public boolean m_5776_() { return f_46443_; }

    public Difficulty m_46791_() { return Difficulty.NORMAL; }

    public GameRules m_46469_() { return gameRules; }
}
