// Stand-in for Minecraft 1.20.1's ServerStatsCounter.
package net.minecraft.stats;

import java.util.*;

import net.minecraft.world.entity.player.Player;

public class ServerStatsCounter {
    private final Map<Stat<?>, Integer> counts = new HashMap<>();

    /**
     * Counts are kept only in memory; Minecraft also marks the stat for saving.
     */
    public void m_6085_(Player player, Stat<?> stat, int value) { counts.put(stat, value); }
    public int m_13015_(Stat<?> stat) { return counts.getOrDefault(stat, 0); }
}
