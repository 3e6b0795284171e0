// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
    private final MinecraftServer server;
    private final LevelData levelData = new LevelData();
    private final WorldBorder worldBorder = new WorldBorder();
    private final RegistryAccess registryAccess = new RegistryAccess();

    public Level(MinecraftServer server) { this.server = server; }

    /**
     * Client side here means built with no server, while the game keeps a separate flag.
     */
    @Override
    public boolean m_5776_() { return server == null; }

    @Override
    public LevelData m_6106_() { return levelData; }

    @Override
    public RegistryAccess m_9598_() { return registryAccess; }
    public WorldBorder m_6857_() { return worldBorder; }
    public MinecraftServer m_7654_() { return server; }
}
