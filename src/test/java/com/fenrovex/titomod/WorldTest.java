package com.fenrovex.titomod;

import com.fenrovex.titomod.entity.TitoEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loaded as a client, and a fresh stone floor from -16 to 16 with one survival player. */
public abstract class WorldTest {
    protected final ServerLevel level = new ServerLevel();
    protected final Player player;

    protected WorldTest() {
        ModLoader.load(Dist.CLIENT);
        level.fill(new BlockPos(-16, 0, -16), new BlockPos(16, 0, 16), Blocks.STONE.m_49966_());
        player = new Player(level);
        player.m_6034_(0.5, 1, -5.5);
        level.m_7967_(player);
    }

    public static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(TitoMod.MODID, name));
    }

    protected ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /** The player uses the egg on the floor cell at (x, 0, z); returns what it spawned there. */
    protected <T extends Entity> T spawn(String egg, int x, int z, Class<T> type) {
        hold(item(egg), 1);
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(x, 0, z), Direction.UP);
        return level.m_6443_(type, new AABB(new BlockPos(x, 1, z)), e -> true).get(0);
    }

    protected TitoEntity tito(String variant) {
        return spawn("egg_" + variant, 0, 0, TitoEntity.class);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }
}
