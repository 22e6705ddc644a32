// Stand-in for Minecraft's DiggerItem: the shared base of pickaxe, axe, shovel and hoe.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public DiggerItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    public float m_41008_() { return attackDamage; }
}
