// Stand-in for Minecraft 1.20.1's ServerData.
package net.minecraft.client.multiplayer;

public record ServerData(String name, String ip) {
}
