// Stand-in for Minecraft's DefaultRandomPos: a random standable cell in range.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
    public static Vec3 m_148403_(Mob mob, int xz, int y) { return find(mob, xz, y, null); }

    public static Vec3 m_148407_(Mob mob, int xz, int y, Vec3 awayFrom) { return find(mob, xz, y, awayFrom); }

    private static Vec3 find(Mob mob, int xz, int y, Vec3 awayFrom) {
        RandomSource random = mob.m_217043_();
        Level level = mob.m_9236_();
        for (int i = 0; i < 10; i++) {
            BlockPos p = mob.m_20183_().m_7918_(random.m_188503_(2 * xz + 1) - xz, random.m_188503_(2 * y + 1) - y,
                    random.m_188503_(2 * xz + 1) - xz);
            Vec3 v = new Vec3(p.x() + 0.5, p.y(), p.z() + 0.5);
            // Cells no farther from the threat are only skipped; Minecraft aims its search away
            // from the threat.
            if (awayFrom != null && v.subtract(awayFrom).length() <= mob.m_20182_().subtract(awayFrom).length())
                continue;
            if (level.m_8055_(p).m_60812_(level, p).m_83281_()
                    && level.m_8055_(p.m_7495_()).m_60783_(level, p.m_7495_(), Direction.UP))
                return v;
        }
        return null;
    }
}
