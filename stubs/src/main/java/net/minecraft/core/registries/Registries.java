// Stand-in for Minecraft 1.20.1's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");

    private static <T> ResourceKey<Registry<T>> key(String name) {
        // Also creates an empty registry; Minecraft's key helper only makes the key.
        new Registry<T>(name);
        return ResourceKey.m_135788_(new ResourceLocation(name));
    }
}
