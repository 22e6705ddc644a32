// Stand-in for Forge's ForgeRegistries: the registries the mod fills, in Forge's order.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(key("block"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(key("item"));
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(key("entity_type"));
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
    public static final List<ForgeRegistry<?>> LOADING_ORDER = List.of(BLOCKS, ITEMS, ENTITY_TYPES, CREATIVE_MODE_TABS);

    private static <T> ResourceKey<T> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", name));
    }
}
