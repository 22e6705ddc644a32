// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: inert here.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(net.minecraft.world.entity.Mob mob, double speed) { }
}
