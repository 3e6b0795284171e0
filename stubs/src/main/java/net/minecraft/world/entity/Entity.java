// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class Entity {
    protected final Level level;
    protected final String name;
    private final UUID uuid;
    private final CompoundTag persistentData = new CompoundTag();
    public double x;
    public double y;
    public double z;

    public Entity(Level level, UUID uuid, String name) {
        this.level = level;
        this.uuid = uuid;
        this.name = name;
    }

    public UUID m_20148_() { return uuid; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public boolean m_20310_(int permissionLevel) { return false; }
    /**
     * Plain name text, unlike Minecraft, which adds team formatting and a hover event.
     */
    public Component m_5446_() { return Component.m_237113_(name); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }

    @Override
    public String toString() { return getClass().getSimpleName() + "['" + name + "']"; }
}
