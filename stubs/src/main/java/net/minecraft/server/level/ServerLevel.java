// Stand-in for Minecraft 1.20.1's ServerLevel.
package net.minecraft.server.level;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    /**
     * Takes just a server and a data folder, unlike the game's constructor.
     */
    public ServerLevel(MinecraftServer server, Path dataFolder) {
        super(server);
        this.dataStorage = new DimensionDataStorage(dataFolder);
    }

    public DimensionDataStorage m_8895_() { return dataStorage; }
}
