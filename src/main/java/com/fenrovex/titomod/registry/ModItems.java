/*
 * Registers every item of the mod under "tito_mod": one spawn egg per TitoVariants.ALL entry plus
 * a Titan egg, then loot, tools, armor and block items. Items registered through reg() are also
 * appended to TAB_ITEMS, which ModTabs uses to fill the items tab, while variant eggs go into EGGS
 * for the egg tab. Static initializers run in textual order, so EGGS is filled before TITAN_EGG
 * and the fields after it. TAB_ITEMS ends up in declaration order.
 */
package com.fenrovex.titomod.registry;

import com.fenrovex.titomod.TitoVariants;
import com.fenrovex.titomod.item.FartRocketItem;
import com.fenrovex.titomod.item.TitanHeartItem;
import com.fenrovex.titomod.item.TitoArmorMaterial;
import com.fenrovex.titomod.item.TitoEggItem;
import com.fenrovex.titomod.item.TitoTier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "tito_mod");

    /** Items registered through reg(), shown in the items tab. */
    public static final List<RegistryObject<Item>> TAB_ITEMS = new ArrayList<>();

    /** Spawn eggs — one per variant, in TitoVariants.ALL order. Created dynamically so adding a variant
     * just requires updating TitoVariants.ALL. */
    public static final List<RegistryObject<Item>> EGGS = new ArrayList<>();
    static {
        // This runs once when the class loads. With N variants it registers N eggs, and a variant
        // whose id is x becomes "egg_x". Two variants with the same id would try to register one
        // name twice.
        for (int i = 0; i < TitoVariants.ALL.size(); i++) {
            // The copy is needed because the supplier lambda runs later, at registration, and a
            // lambda may capture only effectively final locals. The index is the variant's
            // position in ALL.
            final int index = i;
            // ModEntities.TITO::get is passed unresolved, so this line does not need the entity
            // type to be registered yet.
            EGGS.add(ITEMS.register("egg_" + TitoVariants.ALL.get(i).id(),
                () -> new TitoEggItem(ModEntities.TITO::get, index)));
        }
    }
    /**
     * This egg is not registered through reg(), so it stays out of TAB_ITEMS, as the variant eggs
     * do. ModTabs appends it to the egg tab after them. It reuses TitoEggItem with index 0 and the
     * titan entity type.
     */
    public static final RegistryObject<Item> TITAN_EGG = ITEMS.register("egg_titan",
        () -> new TitoEggItem(ModEntities.TITAN::get, 0));

    // ----- Loot -----
    public static final RegistryObject<Item> TITO_BONE = reg("tito_bone",
        () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * The effect supplier creates a new MobEffectInstance each time it is called. The instance
     * lasts 100 ticks (5 seconds at 20 ticks per second) at amplifier 1, which is level II. A
     * probability of 1.0f means every meal applies it.
     */
    public static final RegistryObject<Item> TITO_TREAT = reg("tito_treat",
        () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder()
                .m_38760_(8)
                .m_38758_(1.0f)
                .m_38765_()
                .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1.0f)
                .m_38767_())));

    public static final RegistryObject<Item> TITO_INGOT = reg("tito_ingot",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> TITAN_HEART = reg("titan_heart", TitanHeartItem::new);

    // ----- Tools -----
    public static final RegistryObject<Item> FART_ROCKET = reg("fart_rocket", FartRocketItem::new);
    /**
     * Each tool takes a damage bonus that adds to TitoTier's, plus an attack-speed modifier added
     * to the player's base of 4.0. For the sword, -2.4f gives 1.6 attacks per second.
     */
    public static final RegistryObject<Item> TITO_SWORD = reg("tito_sword",
        () -> new SwordItem(TitoTier.INSTANCE, 3, -2.4f, new Item.Properties()));
    public static final RegistryObject<Item> TITO_PICKAXE = reg("tito_pickaxe",
        () -> new PickaxeItem(TitoTier.INSTANCE, 1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> TITO_AXE = reg("tito_axe",
        () -> new AxeItem(TitoTier.INSTANCE, 5.0f, -3.0f, new Item.Properties()));
    public static final RegistryObject<Item> TITO_SHOVEL = reg("tito_shovel",
        () -> new ShovelItem(TitoTier.INSTANCE, 1.5f, -3.0f, new Item.Properties()));
    /**
     * The hoe's -4 puts its damage four below the tier's bonus. Its 0.0f leaves attack speed at
     * the base of 4.0.
     */
    public static final RegistryObject<Item> TITO_HOE = reg("tito_hoe",
        () -> new HoeItem(TitoTier.INSTANCE, -4, 0.0f, new Item.Properties()));

    // ----- Armor -----
    public static final RegistryObject<Item> TITO_HELMET = reg("tito_helmet",
        () -> new ArmorItem(TitoArmorMaterial.TITO, ArmorItem.Type.HELMET, new Item.Properties()));
    /**
     * All four armor pieces share TitoArmorMaterial.TITO. ArmorItem.Type chooses the slot and
     * which of the material's per-type values apply.
     */
    public static final RegistryObject<Item> TITO_CHESTPLATE = reg("tito_chestplate",
        () -> new ArmorItem(TitoArmorMaterial.TITO, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> TITO_LEGGINGS = reg("tito_leggings",
        () -> new ArmorItem(TitoArmorMaterial.TITO, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> TITO_BOOTS = reg("tito_boots",
        () -> new ArmorItem(TitoArmorMaterial.TITO, ArmorItem.Type.BOOTS, new Item.Properties()));

    // ----- Block items -----
    public static final RegistryObject<Item> POOP = reg("poop",
        () -> new BlockItem(ModBlocks.POOP.get(), new Item.Properties()));
    /**
     * The ModBlocks getters sit inside suppliers because a RegistryObject has no value until its
     * block is registered. Calling them at class load would fail.
     */
    public static final RegistryObject<Item> POOP_BLOCK = reg("poop_block",
        () -> new BlockItem(ModBlocks.POOP_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> TITO_BLOCK = reg("tito_block",
        () -> new BlockItem(ModBlocks.TITO_BLOCK.get(), new Item.Properties()));

    /**
     * Registers the supplier and records the handle in TAB_ITEMS in call order, which becomes the
     * items tab's order. Handles are stored because the items themselves do not exist until
     * registration.
     */
    private static RegistryObject<Item> reg(String name, Supplier<Item> supplier) {
        RegistryObject<Item> obj = ITEMS.register(name, supplier);
        TAB_ITEMS.add(obj);
        return obj;
    }
}
