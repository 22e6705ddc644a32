// Stand-in for Minecraft's BlockItem: places its block beside the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    // Places the default state where the cell can be replaced and the state survives there, using one item.
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = level.m_8055_(ctx.m_8083_()).m_247087_() ? ctx.m_8083_() : ctx.m_8083_().m_121945_(ctx.m_43719_());
        BlockState state = block.m_49966_();
        if (!level.m_8055_(pos).m_247087_() || !state.m_60710_(level, pos))
            return InteractionResult.FAIL;
        level.m_7731_(pos, state, 11);
        if (!ctx.m_43723_().m_150110_().f_35937_)
            ctx.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
