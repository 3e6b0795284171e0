/*
 * Checks each server player at the end of every tick by comparing a counter read from the player's
 * stats with the last value saved in the player's persistent data, and broadcasts a gold, bold
 * chat line naming the player when it rises. The constructor subscribes the instance to the Forge
 * event bus, onPlayerTick keeps the saved baseline, and announceTotem builds and sends the
 * message.
 */
package com.Evbefen.TotemAnnouncer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("totemannouncer")
public class TotemAnnouncer {
    public static final String MODID = "totemannouncer";

    public TotemAnnouncer() {
        // Without this registration onPlayerTick would never be called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The phase check handles each player once per tick, and the instanceof check skips
        // non-server players.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            
            // Buscamos el valor exacto del contador de tótems usados por el jugador
            int currentCount = player.m_8951_().m_13015_(Stats.f_12982_.m_12902_(Items.f_42747_));
            int lastKnownCount = player.getPersistentData().m_128451_("LastTotemCount");

            // Primera vez: solo se guarda el valor actual, sin anunciar
            if (!player.getPersistentData().m_128441_("TotemAnnouncerInit")) {
                player.getPersistentData().m_128405_("LastTotemCount", currentCount);
                player.getPersistentData().m_128379_("TotemAnnouncerInit", true);
                return;
            }

            // A jump of more than one between ticks, such as 3 to 5, still produces only one
            // announcement.
            if (currentCount > lastKnownCount) {
                player.getPersistentData().m_128405_("LastTotemCount", currentCount);
                System.out.println("[TotemAnnouncer] Estadística incrementada. Nuevo total: " + currentCount);
                
                announceTotem(player);
            } else if (currentCount < lastKnownCount) {
                // A drop, such as 5 to 0, becomes the new baseline, so a later rise to 1 is
                // announced.
                player.getPersistentData().m_128405_("LastTotemCount", currentCount);
            }
        }
    }

    private void announceTotem(ServerPlayer player) {
        Component message = Component.m_237113_("¡").m_7220_(player.m_5446_())
                .m_130946_(" ha consumido un tótem!")
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);

        player.m_20194_().m_6846_().m_240416_(message, false);
    }
}
