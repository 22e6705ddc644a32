// Stand-in for Minecraft's TamableAnimal: tamed state and owner, saved and loaded.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/**
 * Has no sitting state, unlike Minecraft's.
 */
public abstract class TamableAnimal extends AgeableMob {
    private boolean tame;
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }

    public void m_7105_(boolean tamed) { tame = tamed; }

    /**
     * Unlike Minecraft's, taming triggers no advancement for the player.
     */
    public void m_21828_(Player player) {
        m_7105_(true);
        ownerUUID = player.getUUID();
    }

    public LivingEntity m_269323_() {
        return m_9236_().players().stream().filter(p -> p.getUUID().equals(ownerUUID)).findFirst().orElse(null);
    }

    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null)
            tag.put("Owner", ownerUUID);
    }

    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.get("Owner") instanceof UUID owner) {
            ownerUUID = owner;
            m_7105_(true);
        }
    }
}
