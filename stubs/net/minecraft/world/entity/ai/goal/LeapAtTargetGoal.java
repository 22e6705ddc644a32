// Stand-in for Minecraft's LeapAtTargetGoal: inert here.
package net.minecraft.world.entity.ai.goal;

public class LeapAtTargetGoal extends Goal {
    public LeapAtTargetGoal(net.minecraft.world.entity.Mob mob, float yd) { }
}
