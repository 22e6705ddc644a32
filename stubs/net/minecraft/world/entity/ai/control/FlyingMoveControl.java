// Stand-in for Minecraft's FlyingMoveControl: moves in 3D at the flying speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); }

    protected boolean flies() { return true; }
}
