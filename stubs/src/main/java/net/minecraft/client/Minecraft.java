// Stand-in for Minecraft 1.20.1's client.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.Host;

public class Minecraft {
    private final Path gameDirectory;
    public Screen f_91080_;

    public Minecraft(Path gameDirectory) { this.gameDirectory = gameDirectory; }
    public static Minecraft m_91087_() { return Host.current.client; }
    public Path m_245161_() { return gameDirectory.resolve("resourcepacks"); }
    /**
     * Gives fixed server data whenever a client player exists, not the joined server's.
     */
    public ServerData m_91089_() { return Host.current.clientPlayer == null ? null : new ServerData("Minecraft Server", "127.0.0.1"); }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null)
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(f_91080_));
        f_91080_ = screen;
        Host.print("client", screen == null ? "screen closed" : "screen " + screen);
    }
}
