// Stand-in for Minecraft's Player: abilities, cooldowns, food and the host's item use.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>m_20704_((t, l) -> new Player(l), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    static {
        TYPE.attributes = AttributeSupplier.builder().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22281_, 1.0).m_22265_();
    }
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(TYPE, level); }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public FoodData m_36324_() { return foodData; }

    // The host's use of the item in a hand: nothing while that item is on cooldown.
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (cooldowns.m_41519_(stack.m_41720_()))
            return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        setItemInHand(hand, result.object());
        return result.result();
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        return m_21120_(hand).m_41720_().m_6225_(new UseOnContext(this, hand, pos, face));
    }

    // Eating ends with the food's nutrition and saturation given, its effects applied by chance and one item used.
    public void eat(ItemStack stack) {
        FoodProperties food = stack.m_41720_().properties.food;
        foodData.m_38707_(food.nutrition, food.saturationModifier);
        for (FoodProperties.PossibleEffect e : food.effects)
            if (f_19796_.m_188501_() < e.chance())
                m_7292_(e.effect().get());
        if (!abilities.f_35937_)
            stack.m_41774_(1);
    }

    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }
}
