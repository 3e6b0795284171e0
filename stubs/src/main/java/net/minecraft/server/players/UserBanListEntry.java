// Stand-in for Minecraft 1.20.1's UserBanListEntry.
package net.minecraft.server.players;

import java.util.Date;

import com.mojang.authlib.GameProfile;

public class UserBanListEntry extends BanListEntry<GameProfile> {
    public UserBanListEntry(GameProfile profile, Date created, String source, Date expires, String reason) { super(profile, created, source, expires, reason); }
}
