/*
 * Carries a client's mod list and resource pack map to the server and acts on it there. encode and
 * decode must mirror each other: a count then three strings per mod, then a count then a name and
 * a hash per pack. On the server, handle queues work on the main thread. That work compares the
 * client's mod entries with the server's own, stores the report in Main's static fields, logs it,
 * and then runs Server.ServerEvents.serverJoin for the sender.
 */
package matteo.Whitelister;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkEvent;

public record Packets(List<String[]> mods, Map<String, String> packs) {
    public static void encode(Packets packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.mods().size());
        // Writes exactly three strings per mod, so every entry must have at least three elements.
        for (String[] mod : packet.mods()) {
            buf.m_130070_(mod[0]);
            buf.m_130070_(mod[1]);
            buf.m_130070_(mod[2]);
        }

        buf.writeInt(packet.packs().size());
        // Packs go on the wire in the map's iteration order. decode puts them into a HashMap, so
        // that order is not kept.
        packet.packs().forEach((pack, hash) -> {
            buf.m_130070_(pack);
            buf.m_130070_(hash);
        });
    }

    public static Packets decode(FriendlyByteBuf buf) {
        List<String[]> mods = new ArrayList<>();
        int modsHashsCount = buf.readInt();

        for (int i = 0; i < modsHashsCount; ++i) {
            // Array elements are evaluated left to right, so the reads land as id, version and
            // hash, matching encode.
            mods.add(new String[]{buf.m_130277_(), buf.m_130277_(), buf.m_130277_()});
        }

        Map<String, String> packs = new HashMap<>();
        int packCount = buf.readInt();

        for (int i = 0; i < packCount; ++i) {
            // The key is read before the value because arguments are evaluated left to right. A
            // repeated pack name keeps only its last hash.
            packs.put(buf.m_130277_(), buf.m_130277_());
        }

        return new Packets(mods, packs);
    }

    public static void handle(Packets packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(
                () -> {
                    List<String[]> serverMods = ModList.get().getMods().stream().map(
                            (mod) -> new String[]{
                                    mod.getModId(),
                                    mod.getVersion().toString(),
                                    Utils.findServerModHash(mod.getModId())
                            }
                    ).collect(Collectors.toList());
                    // An entry counts as present only when all three strings match. Example: the
                    // same id and version with a different hash puts the server's entry in missing
                    // and the client's entry in extra.
                    List<String[]> missing = serverMods.stream()
                            .filter(sm -> packet.mods().stream().noneMatch(pm -> Arrays.equals(pm, sm)))
                            .collect(Collectors.toList());
                    List<String[]> extra = packet.mods().stream()
                            .filter(pm -> serverMods.stream().noneMatch(sm -> Arrays.equals(sm, pm)))
                            .collect(Collectors.toList());

                    // Repeated ids merge their versions. Example: two foo entries with 1.0 and 2.0
                    // give {foo=1.0 2.0}.
                    Main.mods = packet.mods().stream().collect(Collectors.toMap((mod) -> mod[0], (mod) -> mod[1], (version, other) -> version + " " + other)).toString();
                    Main.modHashs = packet.mods().stream().map((mod) -> mod[2]).collect(Collectors.joining(" "));
                    Main.modAll = packet.mods();
                    Main.packs = packet.packs();

                    Main.LOGGER.debug(Main.mods);
                    Main.LOGGER.debug(Main.modHashs);
                    Main.LOGGER.debug(Main.modAll.stream().map(Arrays::toString).collect(Collectors.toSet()));

                    Main.LOGGER.info(ctx.get().getSender().m_7755_().getString() + " is using the following resource packs: " + packet.packs());
                    Main.LOGGER.info(ctx.get().getSender().m_7755_().getString() + " missing mods\n" + missing.stream().map(Arrays::toString).collect(Collectors.joining(", ")));
                    Main.LOGGER.info(ctx.get().getSender().m_7755_().getString() + " extra mods:\n" + extra.stream().map(Arrays::toString).collect(Collectors.joining(", ")));

                    // Runs only after the report fields above are set, so the join check sees this
                    // sender's data.
                    Server.ServerEvents.serverJoin(ctx.get().getSender(), ctx.get().getSender().m_20194_());
                }
        );
        // Marks the packet handled at once; the queued work runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
