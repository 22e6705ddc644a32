// Stand-in for Minecraft's FloatGoal: its work is the engine's own and it stays inert here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { }
}
