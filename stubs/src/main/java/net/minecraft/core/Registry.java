// Stand-in for Minecraft 1.20.1's Registry (and Forge's registry behind IForgeRegistry): ids mapped to values, in order.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    /** Every registry by its key; the host empties them all when it starts. */
    public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public Registry(String name) { ALL.put(ResourceKey.m_135788_(new ResourceLocation(name)), this); }

    @Override
    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id);
        ids.put(value, id);
    }

    @Override
    public T getValue(ResourceLocation id) { return entries.get(id); }

    @Override
    public ResourceLocation getKey(T value) { return ids.get(value); }

    public void clear() {
        entries.clear();
        ids.clear();
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = entries.get(key.m_135782_());
        if (value == null)
            throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.m_135782_());
        return new Holder.Reference<>(value);
    }
}
