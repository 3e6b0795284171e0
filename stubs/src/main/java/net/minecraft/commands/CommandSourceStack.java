// Stand-in for Minecraft 1.20.1's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
    private final CommandSource source;
    private final Vec3 position;
    private final ServerLevel level;
    private final int permission;
    private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
        this.source = source;
        this.position = position;
        this.level = level;
        this.permission = permission;
        this.entity = entity;
    }

    public Vec3 m_81371_() { return position; }
    public Entity m_81373_() { return entity; }
    public boolean m_6761_(int level) { return permission >= level; }
    public boolean m_230897_() { return entity instanceof ServerPlayer; }
    public ServerPlayer m_230896_() { return entity instanceof ServerPlayer player ? player : null; }
    public ServerLevel m_81372_() { return level; }
    public Level getUnsidedLevel() { return level; }
    /**
     * broadcastToOps is ignored, so no other operator is told, unlike Minecraft.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { source.m_213846_(message.get()); }
    /**
     * Sends the message unchanged, without the red colour Minecraft's sendFailure adds.
     */
    public void m_81352_(Component message) { source.m_213846_(message); }
}
