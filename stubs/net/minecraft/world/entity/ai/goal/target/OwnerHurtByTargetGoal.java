// Stand-in for Minecraft's OwnerHurtByTargetGoal: inert here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.ai.goal.*;

public class OwnerHurtByTargetGoal extends Goal {
    public OwnerHurtByTargetGoal(net.minecraft.world.entity.TamableAnimal mob) { }
}
