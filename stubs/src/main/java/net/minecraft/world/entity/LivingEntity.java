// Stand-in for Minecraft 1.20.1's LivingEntity: health with the totem of undying, effects, and a held item use.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import standin.Host;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private InteractionHand usedHand;
    private int useTicks;

    protected LivingEntity(Level level, UUID uuid, String name) { super(level, uuid, name); }
    public abstract ItemStack m_21120_(InteractionHand hand);
    public abstract void m_21008_(InteractionHand hand, ItemStack stack);
    public float m_21223_() { return health; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }


    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && usedHand == null) {
            usedHand = hand;
            useTicks = stack.m_41720_().m_8105_(stack);
        }
    }

    /** One tick: a use in progress counts down, then finishes and its result goes back into the hand. */
    public void m_8119_() {
        if (usedHand != null && --useTicks <= 0) {
            InteractionHand hand = usedHand;
            usedHand = null;
            ItemStack stack = m_21120_(hand);
            m_21008_(hand, stack.m_41720_().m_5922_(stack, level, this));
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.m_5776_() || health <= 0)
            return false;
        // Takes the raw amount, with no armor or invulnerability ticks, unlike Minecraft.
        health = Math.max(0, health - amount);
        if (health == 0 && !useTotem())
            Host.print("server", name + " died");
        return true;
    }

    /**
     * Sets health to 1 and counts the use, but clears no effects, adds no regeneration, absorption
     * or fire resistance, and works against any damage, unlike Minecraft.
     */
    private boolean useTotem() {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = m_21120_(hand);
            if (!stack.m_41619_() && stack.m_41720_() == Items.f_42747_) {
                stack.m_41774_(1);
                health = 1;
                if (this instanceof ServerPlayer player) {
                    Stat<Item> used = Stats.f_12982_.m_12902_(Items.f_42747_);
                    player.m_8951_().m_6085_(player, used, player.m_8951_().m_13015_(used) + 1);
                }
                return true;
            }
        }
        return false;
    }
}
