// Stand-in for Minecraft's TieredItem: a tool of a tier.
package net.minecraft.world.item;

/**
 * No tier repair item or enchantability, unlike Minecraft's.
 */
public class TieredItem extends Item {
    protected final float attackDamage;
    private final float attackSpeed;

    public TieredItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    public float getAttackSpeed() { return attackSpeed; }
}
