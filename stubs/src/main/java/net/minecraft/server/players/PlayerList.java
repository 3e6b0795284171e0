// Stand-in for Minecraft 1.20.1's PlayerList.
package net.minecraft.server.players;

import java.util.*;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final StoredUserList<String, IpBanListEntry> ipBans = new StoredUserList<>();
    private final StoredUserList<GameProfile, UserBanListEntry> bans = new StoredUserList<>();

    public ServerPlayer m_11259_(UUID id) { return players.stream().filter(player -> player.m_20148_().equals(id)).findFirst().orElse(null); }
    public List<ServerPlayer> m_11314_() { return players; }
    public StoredUserList<String, IpBanListEntry> m_11299_() { return ipBans; }
    public StoredUserList<GameProfile, UserBanListEntry> m_11295_() { return bans; }
    public void m_240416_(Component message, boolean overlay) { new ArrayList<>(players).forEach(player -> player.m_5661_(message, overlay)); }
}
