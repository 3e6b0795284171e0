// Stand-in for Minecraft 1.20.1's MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import standin.Host;

public class MinecraftServer implements CommandSource {
    private final Path worldFolder;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final ServerFunctionManager functions = new ServerFunctionManager(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    /** Names of the operators (permission level 4). */
    public final Set<String> ops = new HashSet<>();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        this.overworld = new ServerLevel(this, worldFolder.resolve("data"));
    }

    public Path m_129843_(LevelResource resource) { return worldFolder.resolve(resource.id()); }
    public ServerLevel m_129783_() { return overworld; }
    public PlayerList m_6846_() { return playerList; }
    public Commands m_129892_() { return commands; }
    public ServerFunctionManager m_129890_() { return functions; }
    public ServerAdvancementManager m_129889_() { return advancements; }
    /**
     * Every listed operator gets level 4 here, while Minecraft gives each operator its own stored
     * level.
     */
    public int m_129944_(GameProfile profile) { return ops.contains(profile.getName()) ? 4 : 0; }

    public CommandSourceStack m_129893_() {
        LevelData spawn = overworld.m_6106_();
        return new CommandSourceStack(this, new Vec3(spawn.m_6789_(), spawn.m_6527_(), spawn.m_6526_()), Vec2.f_82462_, overworld, 4, "Server", Component.m_237113_("Server"), this, null);
    }

    @Override
    public void m_213846_(Component message) { Host.print("server", message); }
}
