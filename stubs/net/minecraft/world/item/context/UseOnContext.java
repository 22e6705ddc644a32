// Stand-in for Minecraft's UseOnContext: player, hand, block and face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction face;

    public UseOnContext(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public Level m_43725_() { return player.m_9236_(); }

    public Player m_43723_() { return player; }

    /**
     * Reads the hand live; Minecraft keeps the stack held at creation.
     */
    public ItemStack m_43722_() { return player.m_21120_(hand); }

    public BlockPos m_8083_() { return pos; }

    public Direction m_43719_() { return face; }
}
