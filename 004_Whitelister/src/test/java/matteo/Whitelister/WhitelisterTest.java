/*
 * Runs the Whitelister jar in a Host with a resource pack file Shiny.zip in place, an optional
 * server config and optional extra mod stubs, then joins players and reads the output. The cases
 * cover client reports of packs and hashes, kicks for missing or blacklisted entries, and bans by
 * mod or by hash. They also cover operator notifications and the files written when no operator is
 * online, the exception list, the "contains" lists, a mismatched self-hash, and the hashcode
 * command.
 */
package matteo.Whitelister;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.simple.SimpleChannel;
import standin.Host;

class WhitelisterTest {
    private static final String XRAY = "../stubs/examples/xray";
    /**
     * SHA-256 of the pack's bytes in hex, which is the form in which packs are reported and
     * matched in the config lists.
     */
    private static final String PACK = sha256("shiny".getBytes());
    /**
     * Config key prefix; the tests append a TOML array to it.
     */
    private static final String BAN = "\"ban if attempting to join with any of these mods/resource packs\" = ";

    @TempDir
    Path dir;
    Host host;

    /**
     * The pack file exists before loading so the client reports it on join. An empty config writes
     * no file, so defaults apply. The Whitelister jar always comes first, followed by the given
     * mods.
     */
    private void start(String config, String... mods) throws Exception {
        host = new Host(dir);
        Files.writeString(dir.resolve("resourcepacks/Shiny.zip"), "shiny");
        Files.createDirectories(dir.resolve("world/serverconfig"));
        if (!config.isEmpty())
            Files.writeString(dir.resolve("world/serverconfig/whitelister-server.toml"), config);
        host.load(Stream.concat(Stream.of("target/whitelister.jar"), Stream.of(mods)).toArray(String[]::new));
    }

    private static String sha256(byte[] bytes) {
        try {
            // HexFormat gives lowercase hex, two characters per byte, so a 32-byte digest becomes
            // 64 characters.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Files are named after the player plus an index, for example Alex_0.txt and then Alex_1.txt
     * on a second join.
     */
    private boolean written(String name) {
        return Files.exists(dir.resolve("world/serverconfig/whitelister/" + name));
    }

    @Test
    void theClientReportsOnJoinAndAgainWhenThePackScreenCloses() throws Exception {
        start("");
        // On join the client reports each pack as name=hash together with its mods, and the
        // default config kicks no one.
        String out = host.run("join Alex");
        assertTrue(out.contains("log [Whitelister]: Alex is using the following resource packs: {Shiny.zip=" + PACK + "}"));
        // The Java "\\n" is a literal backslash-n inside the logged text, followed by a real line
        // break.
        assertTrue(out.contains("log [Whitelister]: Alex missing mods\\n\n"));
        assertFalse(out.contains("disconnected"));
        Files.writeString(dir.resolve("resourcepacks/Dark.zip"), "dark");
        // Closing the pack screen makes the client report again, and this time Dark.zip and its
        // hash are included.
        out = host.run("screen packs", "close");
        assertTrue(out.contains("Alex is using the following resource packs") && out.contains("Dark.zip=" + sha256("dark".getBytes())));
    }

    @Test
    void anEditedConfigKicksForEveryMissingOrBlacklistedEntry() throws Exception {
        // The config requires forge and jei and blacklists Shiny both by name and by hash; each
        // problem produces its own disconnect line.
        start("\"required mods/resource packs\" = [\"forge\", \"jei\"]\n\"blacklisted mods/resource packs\" = [\"Shiny\", \"" + PACK + "\"]\n");
        String out = host.run("join Alex");
        assertTrue(out.contains("Alex: disconnected: Shiny is blacklisted"));
        assertTrue(out.contains("Alex: disconnected: You are using a blacklisted mod."));
        assertTrue(out.contains("Alex: disconnected: jei is missing"));
        // The kicked player leaves on the following tick.
        assertTrue(host.run("tick").contains("server: Alex left the game"));
    }

    @Test
    void aBannedModBansTheNameAndTheIpUntil2038() throws Exception {
        start("", XRAY);
        // With the xray stub and the default config the player is banned; the tick completes the
        // disconnect, and the second join is refused by the stored ban.
        assertTrue(host.run("join Alex", "tick").contains("Alex: disconnected: You are banned for usage of xray"));
        assertTrue(host.run("join Alex").contains("Alex: refused: You are banned from this server. Reason: Usage of xray. Your ban will be removed on 2038-01-19"));
    }

    @Test
    void aBannedHashGetsTheHashBan() throws Exception {
        start(BAN + "[\"" + PACK + "\"]\n");
        assertTrue(host.run("join Alex").contains("Alex: disconnected: You are banned. Please contact a moderator"));
        // Bob joins from the same Host, so his refusal shows that the hash ban is not tied to
        // Alex's name.
        assertTrue(host.run("tick", "join Bob").contains("Bob: refused: You are banned from this server. Reason: You are banned."));
    }

    @Test
    void notifiedOperatorsAreToldAndWithNoneOnlineFilesAreWritten() throws Exception {
        // With an empty ban list xray no longer bans. Because no operator is online, each of the
        // two joins writes its own file.
        start(BAN + "[]\n\"Contains Notifier\" = []\n", XRAY);
        host.run("join Alex", "join Alex");
        assertTrue(written("Alex_0.txt") && written("Alex_1.txt"));
        String out = host.run("join Steve op");
        // An operator who joins is told once that operators bypass the rules and once that the
        // whitelister folder is not empty.
        assertEquals(1, out.split("operators bypass them", -1).length - 1);
        assertEquals(1, out.split("The whitelister folder is not empty", -1).length - 1);
        out = host.run("join Bob");
        // With an operator online the detection goes to him in the action bar and in chat, and no
        // file is written for Bob.
        assertTrue(out.contains("Steve (action bar): Bob \u00a7cDETECTED WITH\u00a7r xray"));
        assertTrue(out.contains("Steve: \u00a7cWhitelister Detector"));
        assertFalse(written("Bob_0.txt"));
    }

    @Test
    void anOperatorNotifiedOfAHashStopsTheFile() throws Exception {
        start("\"notify operators if the player join with any of these mods/resource packs\" = [\"" + PACK + "\"]\n");
        host.run("join Steve op");
        // The notice carries the hash and its source pack, again with a literal backslash-n
        // between them.
        assertTrue(host.run("join Bob").contains("Hash: " + PACK + "\\nHash source: Shiny.zip"));
        assertFalse(written("Bob_0.txt"));
    }

    @Test
    void aPlayerOnTheExceptListIsOnlyLogged() throws Exception {
        start("\"allow the following usernames from bypassing the restrictions\" = [\"Alex\"]\n", XRAY);
        String out = host.run("join Alex", "tick");
        // A listed name is only logged and never disconnected, even with xray present.
        assertTrue(out.contains("Alex is on the exception list"));
        assertFalse(out.contains("disconnected"));
    }

    @Test
    void theContainsListsMatchTextInsideModIds() throws Exception {
        // The "contains" entry "ra" matches inside "xray"; the last key makes a file get written
        // even though an operator is online.
        start(BAN + "[]\n\"Contains Banlister\" = [\"ra\"]\n\"Always write a file in the whitelister folder\" = true\n", XRAY);
        String out = host.run("join Steve op", "join Alex");
        assertTrue(out.contains("Steve (action bar): Alex \u00a7cDETECTED A PROJECT NAME THAT CONTAINS\u00a7r xray"));
        assertTrue(out.contains("Alex: disconnected: You are banned for usage of ra please contact of the server moderators"));
        assertTrue(written("Alex_0.txt"));
    }

    @Test
    void aChangedWhitelisterHashIsReportedToOperators() throws Exception {
        start("");
        host.run("join Steve op");
        // The channel field is read by reflection through the mod class loader, because the mod's
        // classes are not visible to the test directly.
        Field channel = host.modClassLoader.loadClass("matteo.Whitelister.Main").getDeclaredField("CHANNEL");
        channel.setAccessible(true);
        // Every loaded mod with its real id and version, plus "changed" as the third field, which
        // the server reports as a mismatch.
        List<String[]> mods = ModList.get().getMods().stream().map(mod -> new String[] {mod.getModId(), mod.getVersion().toString(), "changed"}).toList();
        // the second report lists every mod twice
        for (List<String[]> report : List.of(mods, Stream.concat(mods.stream(), mods.stream()).toList())) {
            ((SimpleChannel) channel.get(null)).sendToServer(host.modClassLoader.loadClass("matteo.Whitelister.Packets").getConstructors()[0].newInstance(report, Map.of()));
            // The single list and the doubled list both give the same mismatch message, so
            // duplicate entries do not hide it.
            assertTrue(host.run().contains("Steve: <\u00a7eWhitelister\u00a7r>: The Hash Code of Whitelister itself provided by Steve doesn't match"));
        }
    }

    @Test
    void operatorPlayersGetHashcodesOfTheServerAndOfTheLastReport() throws Exception {
        start("");
        // Hash of the built jar file, which both the server and the client report must equal.
        String jar = sha256(Files.readAllBytes(Path.of("target/whitelister.jar")));
        host.run("join Steve op");
        // "server" hashes the server's own copy, while "client" and pack lookups use the last
        // report from Steve's client.
        assertEquals("Steve: The hashcode of whitelister is " + jar + "\n", host.run("Steve /whitelister hashcode server mod whitelister"));
        assertEquals("Steve: The hashcode of whitelister is " + jar + "\n", host.run("Steve /whitelister hashcode client mod whitelister"));
        assertEquals("Steve: The hashcode of Shiny is " + PACK + "\n", host.run("Steve /whitelister hashcode client pack Shiny"));
        host.run("join Alex");
        // A non-operator player and the console both get an unknown-command reply, so the command
        // needs an operator who is a player.
        assertTrue(host.run("Alex /whitelister hashcode server mod whitelister").startsWith("Alex: Unknown or incomplete command"));
        assertTrue(host.run("/whitelister hashcode server mod whitelister").startsWith("server: Unknown or incomplete command"));
    }
}
