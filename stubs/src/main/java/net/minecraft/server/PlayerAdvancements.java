// Stand-in for Minecraft 1.20.1's PlayerAdvancements.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerPlayer player) { this.player = player; }
    /**
     * Progress lives only in memory, unlike Minecraft, which loads and saves it per player.
     */
    public AdvancementProgress m_135996_(Advancement advancement) { return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria())); }

    public boolean m_135988_(Advancement advancement, String criterion) {
        AdvancementProgress done = m_135996_(advancement);
        boolean wasDone = done.m_8193_();
        if (!done.m_8196_(criterion))
            return false;
        // Completion is announced to all players with no check of the announce game rule or the
        // advancement's display, unlike Minecraft, which checks both and also grants rewards.
        if (!wasDone && done.m_8193_())
            player.f_8924_.m_6846_().m_240416_(Component.m_237113_(player.m_7755_().getString() + " has made the advancement [" + advancement.id() + "]"), false);
        return true;
    }
}
