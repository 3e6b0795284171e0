// Stand-in for Minecraft 1.20.1's LevelData.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
    private final GameRules gameRules = new GameRules();

    /**
     * These are fixed values, while the game reads them from the saved world.
     */
    public int m_6789_() { return 48; }
    public int m_6527_() { return 64; }
    public int m_6526_() { return -16; }
    public GameRules m_5470_() { return gameRules; }
}
