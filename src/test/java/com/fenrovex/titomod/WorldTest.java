/*
 * Base for the tests: each instance builds its own level, stone floor and survival player in the
 * constructor, and the helpers act through that player, putting stacks in its main hand and using
 * them on floor cells. spawn reads its result from the one-block box above the clicked cell, and
 * tick advances the whole level.
 */
package com.fenrovex.titomod;

import java.util.*;

import com.fenrovex.titomod.entity.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

/** The mod loaded as a client, and a fresh stone floor from -16 to 16 with one survival player. */
public abstract class WorldTest {
    protected final ServerLevel level = new ServerLevel();
    protected final Player player;

    protected WorldTest() {
        ModLoader.load(Dist.CLIENT);
        level.fill(new BlockPos(-16, 0, -16), new BlockPos(16, 0, 16), Blocks.STONE.m_49966_());
        player = new Player(level);
        // The player stands on cell (0, -5), five cells from the origin where tito() spawns.
        player.m_6034_(0.5, 1, -5.5);
        level.m_7967_(player);
    }

    public static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(TitoMod.MODID, name));
    }

    protected ItemStack hold(Item item, int count) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        // Returns what the hand reports after the set; callers watch that stack for count and
        // damage changes.
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    /** The player uses the egg on the floor cell at (x, 0, z); returns the newest entity of that type there. */
    protected <T extends Entity> T spawn(String egg, int x, int z, Class<T> type) {
        hold(item(egg), 1);
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(x, 0, z), Direction.UP);
        List<T> there = level.m_6443_(type, new AABB(new BlockPos(x, 1, z)), e -> true);
        // The last match is taken as the newest; an empty result fails at get(-1).
        return there.get(there.size() - 1);
    }

    protected TitoEntity tito(String variant) {
        return spawn("egg_" + variant, 0, 0, TitoEntity.class);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }
}
