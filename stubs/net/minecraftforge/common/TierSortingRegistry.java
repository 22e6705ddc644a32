// Stand-in for Forge's TierSortingRegistry: tiers sorted by what they come after.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class TierSortingRegistry {
    private static final List<Object> SORTED = new ArrayList<>(Arrays.asList(Tiers.values()));

    /**
     * Ignores name and before, which Forge's sort also honours.
     */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        int at = 0;
        for (Object t : after)
            at = Math.max(at, SORTED.indexOf(t) + 1);
        SORTED.add(at, tier);
        return tier;
    }

    public static List<Object> getSortedTiers() { return SORTED; }
}
