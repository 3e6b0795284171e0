/*
 * Sends this client's mod list and resource pack map to the server over Main.CHANNEL as a Packets
 * message. It sends once on logging in and again each time a pack selection screen closes. The mod
 * list is built once, when ClientEvents is initialised, and reused for every send. The pack map is
 * rebuilt from the directory listing on every send. Both sends are skipped when m_91089_ returns
 * null.
 */
package matteo.Whitelister;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.packs.PackSelectionScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

public class Client {
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    protected static class ClientEvents {
        /**
         * Each entry holds mod id, version text and the Utils.findServerModHash value, in that
         * order. Packets writes exactly these three strings per entry and compares whole arrays,
         * so the order matters.
         */
        protected static List<String[]> mods = ModList.get().getMods().stream().map(
                (mod) -> new String[]{
                        mod.getModId(),
                        mod.getVersion().toString(),
                        Utils.findServerModHash(mod.getModId())
                }
        ).collect(Collectors.toList());
        /**
         * Maps each entry name in the listed directory to Utils.findResourcePackHash of that name.
         * It is re-read on every call, so packs changed in the selection screen are picked up.
         */
        protected static Map<String, String> packs() {
            return Arrays.stream(Minecraft.m_91087_().m_245161_().toFile().list())
                    .collect(Collectors.toMap(pack -> pack, Utils::findResourcePackHash));
        }

        @SubscribeEvent
        public static void clientJoin(ClientPlayerNetworkEvent.LoggingIn event) {
            if (Minecraft.m_91087_().m_91089_() != null) {
                Main.CHANNEL.sendToServer(new Packets(mods, packs()));
            }
        }

        @SubscribeEvent
        public static void clientPackChanges(ScreenEvent.Closing event) {
            if (Minecraft.m_91087_().m_91089_() != null && event.getScreen() instanceof PackSelectionScreen) {
                Main.CHANNEL.sendToServer(new Packets(mods, packs()));
            }
        }
    }
}
