/*
 * Builds the server config spec: the required, blacklisted, ban-triggering and notifying mod or
 * pack strings, their substring-matching variants, a file-writing flag and excepted usernames. It
 * also sets up the network channel. The constructor registers the config, the Packets message and
 * the event handlers. The static fields mods, modHashs, modAll and packs hold the latest client
 * report, written by Packets.handle just before it calls the server join check. They therefore
 * reflect whichever client reported last. The channel name, the protocol check and the message
 * index all derive from version.
 */
package matteo.Whitelister;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("whitelister")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Main {
    protected static ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    protected static ForgeConfigSpec SPEC;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> whitelister;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> blacklister;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> banlister;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> notifyOperators;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> exceptPlayers;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> containsBlacklister;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> containsBanlister;
    protected static ForgeConfigSpec.ConfigValue<List<? extends String>> containsNotifier;
    protected static ForgeConfigSpec.BooleanValue alwaysOfflineNotifiers;
    protected static Logger LOGGER = LogManager.getLogger("Whitelister");
    /**
     * Overwritten on each report with a mod id to version map rendered through toString; versions
     * for a repeated id are joined by a space.
     */
    protected static String mods;
    /**
     * The third element of every reported mod entry, joined with single spaces.
     */
    protected static String modHashs;
    protected static List<String[]> modAll;
    protected static Map<String, String> packs;
    /**
     * Serves as the channel path, as the protocol string and, parsed as an int, as the message
     * index. It must stay a decimal integer or network() throws NumberFormatException.
     */
    protected static String version = "6";
    protected static final SimpleChannel CHANNEL;

    static {
        // Header text written into the generated config file. The examples show the accepted entry
        // forms: an id, an id with a version, a hash, or all of these separated by spaces.
        BUILDER.comment("Warnings ->\nThis mod is not perfect and people with good enough knowledge can find ways to trick it\nChange this config only when the server is offline, otherwise forge will cancel the modifications\n\nInformation ->\nOperators will automatically bypass every restrictions\nThis is a string detector and support mod id, version, and even hashcode\nYou can use the /whitelister hashcode command to get the hashcode\n\nExamples ->\n\"whitelister 0.5 b3848a197addc3e81108837323319bf7256ddc919b0a4ef38c7ca015156531bf\" (everything)\n\"whitelister\" (mod id only)\n\"whitelister 0.5\" (mod id with version)\n\"b3848a197addc3e81108837323319bf7256ddc919b0a4ef38c7ca015156531bf\" (hash only)\n\n\"Xray_Ultimate a1fbf4832436a1a7a322b571155a4b709229d60638756d4baeff6b350d1e499e\" (everything)\n\"Xray_Ultimate\" (pack name only)\n\"a1fbf4832436a1a7a322b571155a4b709229d60638756d4baeff6b350d1e499e\" (hash only)");

        BUILDER.comment("\n\nBasic");
        // The first argument becomes the entry's key in the config file, and the list is its
        // default value.
        whitelister = BUILDER.defineListAllowEmpty(
                "required mods/resource packs",
                List.of( // Change these as you like
                        "minecraft",
                        "minecraft 1.20.1",
                        "forge",
                        "whitelister",
                        "whitelister 0.5"
                ),
                Main::Config
        );
        // Empty by default, so nothing is blacklisted until an entry is added.
        blacklister = BUILDER.defineListAllowEmpty("blacklisted mods/resource packs", List.of(), Main::Config);
        banlister = BUILDER.defineListAllowEmpty(
                "ban if attempting to join with any of these mods/resource packs", // Ban if exactly detected, case sensitive
                List.of( // Change these as you like
                        "xray",
                        "cheatutils",
                        "Xray"
                ),
                Main::Config
        );
        // The defaults include several capitalisations and spellings of the same word.
        notifyOperators = BUILDER.defineListAllowEmpty(
                "notify operators if the player join with any of these mods/resource packs",
                List.of( // Change these as you like
                        "xray",
                        "cheatutils",
                        "Xray",
                        "X-Ray"
                ),
                Main::Config
        );

        BUILDER.comment("\n\nMod Only. The below trigger if the mod name and/or version contains the specified string, excluding the hashcode.");
        containsBlacklister = BUILDER.defineListAllowEmpty(
                "Contains Blacklister",
                List.of(),
                Main::Config
        );
        containsBanlister = BUILDER.defineListAllowEmpty(
                "Contains Banlister",
                List.of(),
                Main::Config
        );
        containsNotifier = BUILDER.defineListAllowEmpty(
                "Contains Notifier",
                List.of( // Spellings commonly found in xray mod names
                        "Xray",
                        "xray",
                        "X-Ray",
                        "X-ray",
                        "x-ray",
                        "X_Ray",
                        "X_ray",
                        "X Ray",
                        "X ray"
                ),
                Main::Config
        );

        BUILDER.comment("\n\nPreferences");
        // Defaults to false; unlike the other entries it is a boolean, not a string list.
        alwaysOfflineNotifiers = BUILDER.define("Always write a file in the whitelister folder", false);
        // The first and last defaults are decorative markers around the example names, but they
        // are ordinary list entries like the names between them.
        exceptPlayers = BUILDER.defineListAllowEmpty(
                "allow the following usernames from bypassing the restrictions",
                List.of(
                        ":P ->",
                        "ExamplePlayerOne",
                        "ExamplePlayerTwo",
                        "<- :P"
                ),
                Main::Config
        );

        // Must come after every define and comment call; anything added to the builder later is
        // not part of SPEC.
        SPEC = BUILDER.build();

        // Both acceptance predicates are version::equals, so a client and a server connect only
        // when their version strings are identical.
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("whitelister", version),
                () -> version,
                version::equals,
                version::equals
        );
    }

    /**
     * Runs when Forge constructs the mod. The config is registered as SERVER type, so its file is
     * kept per world.
     */
    public Main() {
        LOGGER.info("baking");

        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SPEC);

        // CHANNEL already exists at this point, because the static block finishes before any
        // constructor runs.
        network();

        MinecraftForge.EVENT_BUS.register(Client.class);
        MinecraftForge.EVENT_BUS.register(Server.class);
        // Registering the instance subscribes the non-static registerCommands to command
        // registration.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent commands) {
        ModCommands.commands(commands.getDispatcher());
    }

    /**
     * Validator for every list entry. It accepts any object, so no entry is ever rejected and
     * replaced by its default.
     */
    protected static boolean Config(Object object) {
        return true;
    }

    /**
     * Registers Packets under index 6 (Integer.parseInt of version), wiring its encode, decode and
     * handle methods. It is called once, from the constructor.
     */
    protected static void network() {
        CHANNEL.registerMessage(
                Integer.parseInt(version),
                Packets.class,
                Packets::encode,
                Packets::decode,
                Packets::handle
        );
    }
}
