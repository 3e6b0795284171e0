// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import standin.Host;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public AbstractContainerMenu f_36096_;

    public Player(Level level, GameProfile profile) {
        super(level, profile.getId(), profile.getName());
        this.profile = profile;
    }

    public GameProfile m_36316_() { return profile; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : inventory.f_35976_.get(0); }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND)
            inventory.f_35974_.set(inventory.f_35977_, stack);
        else
            inventory.f_35976_.set(0, stack);
    }

    /**
     * Prints the message, whereas Minecraft's Player does nothing here and only a server player
     * sends it.
     */
    public void m_5661_(Component message, boolean actionBar) { Host.print(name + (actionBar ? " (action bar)" : ""), message); }

    @Override
    public void m_8119_() {
        cooldowns.m_41518_();
        super.m_8119_();
    }
}
