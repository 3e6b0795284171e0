/*
 * Writes a short text record of a player, the current time and what was detected to a per-player
 * file under the world's serverconfig/whitelister folder. File names end in a numeric suffix. If a
 * name is already taken, the shared static counter is raised and load calls itself until a free
 * name is found. The counter is then reset to zero for the next call.
 */
package matteo.Whitelister;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Date;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;

public class JsonConfig {
    protected static final LevelResource SERVERCONFIG = new LevelResource("serverconfig");
    /**
     * Suffix currently being tried. It is shared by all players and reset to zero after a
     * successful write, so each search starts again from _0.
     */
    protected static int numberOfConfigs = 0;

    public static void load(MinecraftServer server, Player player, String detected) {
        Path path = server.m_129843_(SERVERCONFIG).resolve("whitelister");
        File file = new File(path.resolve(player.m_7755_().getString() + "_" + numberOfConfigs + ".txt").toUri());

        try {
            if (!Files.exists(file.toPath())) {
                Files.createDirectories(path);

                try (FileWriter writer = new FileWriter(file)) {
                    writer.write("Player: " + player + "\nSystemTime: " + Date.from(Instant.now()) + "\nDetected: " + detected);
                    numberOfConfigs = 0;
                } catch (Exception exception) {
                    throw new RuntimeException("Failed to create " + file.getName() + " - try to update the mod and delete the whitelister folder, otherwise please report this issue in the discord server linked inside the mod page", exception);
                }
            } else {
                // Example: with Name_0.txt and Name_1.txt present, the calls try 0 and then 1,
                // write Name_2.txt and reset the counter.
                ++numberOfConfigs;
                load(server, player, detected);
            }
        } catch (Exception exception) {
            // Every failure lands here, including the RuntimeException from the inner catch, which
            // is wrapped a second time. A failure in a recursive call is wrapped once more at each
            // level.
            throw new RuntimeException("A exception occurred while trying to interact with the whitelister folder. Try to update the mod and delete this folder, otherwise please report the issue in the discord server linked inside the mod page.", exception);
        }
    }
}
