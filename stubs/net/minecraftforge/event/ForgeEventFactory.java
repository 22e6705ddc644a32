// Stand-in for Forge's ForgeEventFactory: mob griefing follows the level's game rule.
package net.minecraftforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.m_46469_().m_46207_(GameRules.f_46132_);
    }
}
