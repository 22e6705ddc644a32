// Stand-in for Minecraft's LeapAtTargetGoal: its work is the engine's own and it stays inert here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LeapAtTargetGoal extends Goal {
    public LeapAtTargetGoal(Mob mob, float yd) { }
}
