// Stand-in for Minecraft's FollowOwnerGoal: inert here.
package net.minecraft.world.entity.ai.goal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(net.minecraft.world.entity.TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) { }
}
