/*
 * Registers two entity types under "tito_mod": Tito in the creature category and Titan in the
 * monster category. Each is built lazily by its supplier. The string passed to the final builder
 * call matches the registry name.
 */
package com.fenrovex.titomod.registry;

import com.fenrovex.titomod.entity.TitoEntity;
import com.fenrovex.titomod.entity.TitoTitanEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tito_mod");

    public static final RegistryObject<EntityType<TitoEntity>> TITO = ENTITY_TYPES.register("tito",
        () -> EntityType.Builder.m_20704_(TitoEntity::new, MobCategory.CREATURE)
            .m_20699_(0.6F, 0.85F)
            .m_20702_(10)
            .m_20712_("tito"));

    /**
     * ModItems reads TITO and TITAN only through method references. These fields must keep their
     * names and generic types, or the spawn eggs will not compile.
     */
    public static final RegistryObject<EntityType<TitoTitanEntity>> TITAN = ENTITY_TYPES.register("tito_titan",
        () -> EntityType.Builder.m_20704_(TitoTitanEntity::new, MobCategory.MONSTER)
            .m_20699_(3.6F, 4.4F)
            .m_20719_()
            .m_20702_(20)
            .m_20712_("tito_titan"));
}
