// Stand-in for Minecraft 1.20.1's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> type) {
}
