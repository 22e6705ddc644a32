// Stand-in for Minecraft's RandomSource: a seedable java.util.Random.
package net.minecraft.util;

import java.util.*;

/**
 * A class here; Minecraft's is an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public double m_188500_() { return random.nextDouble(); }

    public float m_188501_() { return random.nextFloat(); }

    public int m_188503_(int bound) { return random.nextInt(bound); }

    public double nextGaussian() { return random.nextGaussian(); }

    public void setSeed(long seed) { random.setSeed(seed); }
}
