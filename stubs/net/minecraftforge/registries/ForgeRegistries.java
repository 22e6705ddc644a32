// Stand-in for Forge's ForgeRegistries, in loading order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(key("block"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(key("item"));
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(key("entity_type"));
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
    /**
     * Only these four registries exist here, fired in this order; Forge has many more.
     */
    public static final List<ForgeRegistry<?>> LOADING_ORDER = List.of(BLOCKS, ITEMS, ENTITY_TYPES, CREATIVE_MODE_TABS);

    private static <T> ResourceKey<T> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", name));
    }
}
