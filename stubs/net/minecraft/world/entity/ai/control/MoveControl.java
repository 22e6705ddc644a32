// Stand-in for Minecraft's MoveControl: moves the mob straight toward where it wants to be.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class MoveControl {
    protected final Mob mob;
    private double wantedX, wantedY, wantedZ, speedModifier;
    private boolean hasWanted;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void m_6849_(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        hasWanted = true;
    }

    // On the ground at MOVEMENT_SPEED, gravity keeping the vertical motion; in flight at FLYING_SPEED, in 3D.
    public void tick() {
        if (!hasWanted)
            return;
        hasWanted = false;
        boolean flying = flies();
        Vec3 to = new Vec3(wantedX - mob.m_20185_(), flying ? wantedY - mob.m_20186_() : 0, wantedZ - mob.m_20189_());
        double step = Math.min(to.length(), speedModifier * mob.m_21133_(flying ? Attributes.f_22280_ : Attributes.f_22279_));
        Vec3 v = to.m_82541_().scale(step);
        mob.m_20334_(v.f_82479_, flying ? v.f_82480_ : mob.m_20184_().f_82480_, v.f_82481_);
    }

    protected boolean flies() { return false; }
}
