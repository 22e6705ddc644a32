// Stand-in for Minecraft's OwnerHurtTargetGoal: inert here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.ai.goal.*;

public class OwnerHurtTargetGoal extends Goal {
    public OwnerHurtTargetGoal(net.minecraft.world.entity.TamableAnimal mob) { }
}
