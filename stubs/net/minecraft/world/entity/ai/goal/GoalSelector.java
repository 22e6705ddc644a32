// Stand-in for Minecraft's GoalSelector: runs goals by priority, one goal per flag.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new HashSet<>();
    private final Map<Goal.Flag, Entry> holders = new EnumMap<>(Goal.Flag.class);

    private record Entry(int priority, Goal goal) { }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    // Stops goals that can't go on; every other tick starts those whose flags are free or held by lower priorities.
    public void tick(int tickCount) {
        boolean select = tickCount % 2 == 0;
        for (Entry e : goals)
            if (running.contains(e) && !e.goal.m_8045_())
                stop(e);
        if (select) {
            for (Entry e : goals) {
                if (running.contains(e) || !e.goal.getFlags().stream().allMatch(f -> !holders.containsKey(f)
                        || holders.get(f).priority > e.priority) || !e.goal.m_8036_())
                    continue;
                for (Goal.Flag f : e.goal.getFlags()) {
                    if (holders.containsKey(f))
                        stop(holders.get(f));
                    holders.put(f, e);
                }
                running.add(e);
                e.goal.m_8056_();
            }
        }
        for (Entry e : goals)
            if (running.contains(e) && (select || e.goal.m_183429_()))
                e.goal.m_8037_();
    }

    private void stop(Entry e) {
        running.remove(e);
        holders.values().removeIf(h -> h == e);
        e.goal.m_8041_();
    }
}
