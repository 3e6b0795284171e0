// Stand-in for Forge 47's FakePlayerFactory.
package net.minecraftforge.common.util;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.*;

public class FakePlayerFactory {
    /**
     * Builds a new player on each call; Forge keeps one FakePlayer per level.
     */
    public static ServerPlayer getMinecraft(ServerLevel level) { return new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.nameUUIDFromBytes("[Minecraft]".getBytes()), "[Minecraft]")); }
}
