// Stand-in for Minecraft's DamageSource: a damage type and the entity behind it.
package net.minecraft.world.damagesource;

import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    public final DamageType type;
    private final Entity entity;

    public DamageSource(DamageType type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }

    public Entity getEntity() { return entity; }
}
