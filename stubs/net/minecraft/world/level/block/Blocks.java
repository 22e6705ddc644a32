// Stand-in for Minecraft's Blocks: air, and the stone the host's floors are made of.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().air());
    public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6.0f));
}
