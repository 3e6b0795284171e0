// Stand-in for Minecraft 1.20.1's AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final Set<String> remaining;

    public AdvancementProgress(Collection<String> criteria) { remaining = new LinkedHashSet<>(criteria); }
    /**
     * With no criteria this stub reports done; Minecraft reports not done.
     */
    public boolean m_8193_() { return remaining.isEmpty(); }
    public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }
    public boolean m_8196_(String criterion) { return remaining.remove(criterion); }
}
