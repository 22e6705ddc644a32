/*
 * Declares the mod's blocks in a Forge deferred register under the "tito_mod" namespace. Each
 * supplier builds its block only when Forge fires block registration, and the RegistryObject
 * handles are read later, for example by the block items in ModItems.
 */
package com.fenrovex.titomod.registry;

import com.fenrovex.titomod.block.PoopBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "tito_mod");

    /**
     * The PoopBlock no-argument constructor builds this block, so its properties are set in that
     * class rather than here.
     */
    public static final RegistryObject<Block> POOP = BLOCKS.register("poop", PoopBlock::new);

    public static final RegistryObject<Block> POOP_BLOCK =
        BLOCKS.register("poop_block", () -> new Block(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283748_)
            .m_60978_(1.0f)
            .m_60918_(SoundType.f_222469_)));

    public static final RegistryObject<Block> TITO_BLOCK =
        BLOCKS.register("tito_block", () -> new Block(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283927_)
            .m_60913_(5.0f, 6.0f)
            .m_60999_()
            .m_60918_(SoundType.f_56743_)));
}
