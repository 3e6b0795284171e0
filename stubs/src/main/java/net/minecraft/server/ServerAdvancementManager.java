// Stand-in for Minecraft 1.20.1's ServerAdvancementManager.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    public final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
