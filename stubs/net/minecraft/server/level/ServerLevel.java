// Stand-in for Minecraft's ServerLevel: the server's level, which also sends particles.
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public int m_8767_(SimpleParticleType particle, double x, double y, double z, int count, double dx, double dy,
                       double dz, double speed) {
        events.add("particle " + particle.name() + " x" + count);
        return count;
    }
}
