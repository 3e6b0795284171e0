// Stand-in for Minecraft 1.20.1's ServerGamePacketListenerImpl: a player's connection; a disconnected player leaves at the next tick.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;
    public boolean disconnected;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.f_9743_ = player; }

    public void m_9942_(Component reason) {
        Host.print(f_9743_.m_7755_().getString(), "disconnected: " + reason.getString());
        disconnected = true;
    }
}
