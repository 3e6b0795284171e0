// Stand-in for Minecraft 1.20.1's LevelResource.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
}
