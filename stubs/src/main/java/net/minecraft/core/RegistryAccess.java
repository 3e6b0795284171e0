// Stand-in for Minecraft 1.20.1's RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<E> registry = (Registry<E>) Registry.ALL.get(key);
        if (registry == null)
            throw new IllegalStateException("Missing registry: " + key.m_135782_());
        return registry;
    }
}
