// Stand-in for Minecraft 1.20.1's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player implements CommandSource {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    private final ServerStatsCounter stats = new ServerStatsCounter();
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.f_8924_ = server;
        x = level.m_6106_().m_6789_();
        y = level.m_6106_().m_6527_();
        z = level.m_6106_().m_6526_();
    }

    public ServerStatsCounter m_8951_() { return stats; }
    public PlayerAdvancements m_8960_() { return advancements; }
    /**
     * Always gives the loopback address, unlike Minecraft, which reads the player's connection
     * address.
     */
    public String m_9239_() { return "127.0.0.1"; }

    @Override
    public boolean m_20310_(int permissionLevel) { return f_8924_.m_129944_(m_36316_()) >= permissionLevel; }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, new Vec3(x, y, z), Vec2.f_82462_, (ServerLevel) level, f_8924_.m_129944_(m_36316_()), name, m_5446_(), f_8924_, this); }

    @Override
    public void m_213846_(Component message) { m_5661_(message, false); }
}
