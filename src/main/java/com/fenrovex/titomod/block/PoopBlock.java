/*
 * Small placed block that entities can pass through. Its selection shape is a low box, its
 * collision shape is Shapes.m_83040_(), and it slows entities standing inside it. It survives only
 * while the block below offers a supporting top face, and it drops itself when a neighbour update
 * finds that support gone.
 */
package com.fenrovex.titomod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Блок кала: проходим, через него можно ходить, но он замедляет. Держится только на твёрдой опоре. */
public class PoopBlock extends Block {
    /**
     * Measured in sixteenths of a block: 10 wide, 10 deep and centred (3 to 13), 9 tall from the
     * floor.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(3, 0, 3, 13, 9, 13);

    public PoopBlock() {
        // Strength 0.3, and push reaction DESTROY, so a piston breaks it instead of moving it.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_)
                .m_60978_(0.3f)
                .m_60918_(SoundType.f_222469_)
                .m_60955_()
                .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    /**
     * Returning this shape rather than SHAPE is what lets entities walk into the block.
     */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83040_();
    }

    /**
     * Checks the block below (pos.m_7495_()) for a supporting UP face. Both placement and the
     * update check in m_7417_ rely on this.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return Block.m_49863_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // On every neighbour change the survival rule is checked again. If it fails, the state
        // becomes the default state of Blocks.f_50016_, so the block does not outlive its support.
        return state.m_60710_(level, pos) ? super.m_7417_(state, dir, neighbor, level, pos, neighborPos)
                : Blocks.f_50016_.m_49966_();
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Called while an entity overlaps the block. The factor vector is 0.8 on x and z and 1.0
        // on y, which gives the slowdown the class describes.
        entity.m_7601_(state, new Vec3(0.8, 1.0, 0.8));
    }
}
