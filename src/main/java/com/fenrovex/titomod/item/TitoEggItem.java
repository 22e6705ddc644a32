/*
 * Spawn item: used on a block in a ServerLevel, it spawns an entity of the supplied type at or
 * beside the clicked block, sets the variant if the result is a TitoEntity, uses up one item
 * unless the player has f_35937_ set, and emits a game event. On the client it returns SUCCESS
 * without doing anything.
 */
package com.fenrovex.titomod.item;

import com.fenrovex.titomod.entity.TitoEntity;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Spawn egg that spawns the given entity type and, for Tito entities,
 * applies the configured variant.
 */
public class TitoEggItem extends Item {
    /**
     * Resolved with get() only inside m_6225_, so the entity type need not exist when the item is
     * constructed.
     */
    private final Supplier<? extends EntityType<?>> type;
    /**
     * Applied only when the spawned entity is a TitoEntity; ignored for other types.
     */
    private final int variant;

    public TitoEggItem(Supplier<? extends EntityType<?>> type, int variant) {
        super(new Properties());
        this.type = type;
        this.variant = variant;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        ItemStack stack = ctx.m_43722_();
        net.minecraft.core.BlockPos pos = ctx.m_8083_();
        net.minecraft.core.Direction face = ctx.m_43719_();
        BlockState state = level.m_8055_(pos);
        // If m_83281_() is true for the clicked block's m_60812_ shape, the spawn goes into that
        // block; otherwise into its neighbour on the clicked face.
        net.minecraft.core.BlockPos spawnPos = state.m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(face);
        // The last argument is true only when the spawn moved to the neighbour and the clicked
        // face is UP.
        Entity entity = type.get().m_20592_(server, stack, ctx.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true,
                !java.util.Objects.equals(pos, spawnPos) && face == net.minecraft.core.Direction.UP);
        if (entity != null) {
            if (entity instanceof TitoEntity tito) tito.setVariant(variant);
            // A null player also uses up one item.
            if (ctx.m_43723_() == null || !ctx.m_43723_().m_150110_().f_35937_) stack.m_41774_(1);
            level.m_142346_(ctx.m_43723_(), net.minecraft.world.level.gameevent.GameEvent.f_157810_, pos);
        }
        // CONSUME is returned even when m_20592_ gave null and nothing spawned.
        return InteractionResult.CONSUME;
    }
}
