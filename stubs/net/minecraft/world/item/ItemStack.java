// Stand-in for Minecraft's ItemStack: an item with a count and damage.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * Empty stacks give null here, not air.
     */
    public Item m_41720_() { return item; }

    public int m_41613_() { return count; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    public int m_41773_() { return damage; }

    // Adds damage unless the holder builds instantly; at the item's max damage the stack breaks.
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBreak) {
        // Client and server alike take damage here, with no Unbreaking roll; Minecraft damages
        // only on the server.
        if (item.properties.maxDamage <= 0 || (entity instanceof Player p && p.m_150110_().f_35937_))
            return;
        damage += amount;
        if (damage >= item.properties.maxDamage) {
            onBreak.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }
}
