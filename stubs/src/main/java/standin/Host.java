// Stand-in for Forge's mod loader and Minecraft's dedicated server with one client attached: loads the mods,
// fires Forge's events and runs console verbs; everything shown or logged is printed, prefixed with whom it reached.
package standin;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.packs.PackSelectionScreen;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.BanListEntry;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.*;

public class Host {
    public static Host current;
    private static final PrintStream CONSOLE = System.out;
    public final Minecraft client;
    public final MinecraftServer server;
    public final ModList modList = new ModList();
    public final Map<String, String> lang = new HashMap<>();
    /** SERVER configs by file name, read from the world's serverconfig folder, or written there with their defaults. */
    public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();
    /** The server's player that the client plays as, or null. */
    public ServerPlayer clientPlayer;
    /** Loads the mods' classes: each start gets them anew, so their static state does not outlive the host. */
    public ClassLoader modClassLoader;
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public Host(Path dir) throws Exception {
        current = this;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                CONSOLE.write(b);
                printed.write(b);
            }
        }, true, StandardCharsets.UTF_8));
        Files.createDirectories(dir.resolve("resourcepacks"));
        client = new Minecraft(dir);
        server = new MinecraftServer(dir.resolve("world"));
        MinecraftForge.EVENT_BUS = new EventBus();
        // loads both classes, so that every registry is in Registry.ALL before they are emptied
        Objects.requireNonNull(ForgeRegistries.ITEMS, Registries.f_279569_.toString());
        // After the clearing, the registries hold only the one item and damage type added next
        // plus what the mods register, where Minecraft fills them with all its own entries.
        Registry.ALL.values().forEach(Registry::clear);
        ForgeRegistries.ITEMS.register(new ResourceLocation("totem_of_undying"), Items.f_42747_);
        server.m_129783_().m_9598_().m_175515_(Registries.f_268580_).register(DamageTypes.f_268515_.m_135782_(), new DamageType("generic"));
        Path stubs = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        modList.mods.add(new ModList.Entry("minecraft", "1.20.1", stubs));
        modList.mods.add(new ModList.Entry("forge", "47.1.0", stubs));
    }

    public static void print(String who, Object text) { System.out.println(who + ": " + String.valueOf(text).replace("\n", "\\n")); }

    /** Loads mod sources (jars or folders holding META-INF/mods.toml), builds the mods and starts the server. */
    public void load(String... sources) throws Exception {
        Map<Path, String> roots = new LinkedHashMap<>();
        List<URL> urls = new ArrayList<>();
        for (String source : sources) {
            Path file = Path.of(source).toAbsolutePath();
            Path root = Files.isDirectory(file) ? file : FileSystems.newFileSystem(file).getPath("/");
            List<Config> mods = toml(root.resolve("META-INF/mods.toml")).get("mods");
            for (Config mod : mods)
                modList.mods.add(new ModList.Entry(mod.<String>get("modId"), mod.<String>get("version"), file));
            roots.put(root, mods.get(0).get("modId"));
            urls.add(file.toUri().toURL());
        }
        modClassLoader = new URLClassLoader(urls.toArray(URL[]::new), Host.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        List<Class<?>> mains = new ArrayList<>();
        for (Map.Entry<Path, String> root : roots.entrySet()) {
            for (Path file : files(root.getKey())) {
                String name = root.getKey().relativize(file).toString();
                if (!name.endsWith(".class")) {
                    readData(name.split("/", 4), file);
                    continue;
                }
                Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, modClassLoader);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The annotation's sides are not checked, so every subscriber is registered, where
                // Forge skips one whose sides leave out the running one.
                if (subscriber != null) {
                    Class.forName(type.getName(), true, modClassLoader);
                    String modId = subscriber.modid().isEmpty() ? root.getValue() : subscriber.modid();
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus(modId) : MinecraftForge.EVENT_BUS).register(type);
                }
                if (type.isAnnotationPresent(Mod.class))
                    mains.add(type);
            }
        }
        // Mods are built in the order their classes were found, where Forge orders them by the
        // dependencies in mods.toml.
        for (Class<?> main : mains) {
            String modId = main.getAnnotation(Mod.class).value();
            new ModLoadingContext(modId, modBus(modId));
            try {
                main.getConstructor().newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            }
        }
        // Only these four registries get a RegisterEvent, where Forge fires one for each registry.
        for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, Registry.ALL.get(Registries.f_279569_)))
            modBuses.values().forEach(bus -> bus.post(new RegisterEvent((Registry<?>) registry)));
        // Client setup is the only lifecycle event posted; Forge also posts common setup and
        // others, and client setup only on a physical client.
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBuses.values().forEach(bus -> bus.post(setup));
        setup.work.forEach(Runnable::run);
        Path serverConfig = server.m_129843_(new LevelResource("serverconfig"));
        for (Map.Entry<String, ForgeConfigSpec> config : configs.entrySet()) {
            Path file = serverConfig.resolve(config.getKey());
            // An existing file is only read: a value that fails its check keeps its default and
            // the file stays as it is, where Forge corrects the file and writes it back.
            if (Files.exists(file)) {
                config.getValue().load(toml(file));
                continue;
            }
            // A missing file gets the defaults straight away; Forge first looks for a copy in the
            // defaultconfigs folder.
            CommentedConfig defaults = TomlFormat.newConfig(LinkedHashMap::new);
            config.getValue().save(defaults);
            Files.createDirectories(serverConfig);
            new TomlWriter().write(defaults, file, WritingMode.REPLACE);
        }
        CommandDispatcher<CommandSourceStack> dispatcher = server.m_129892_().m_82094_();
        registerVanillaCommands(dispatcher);
        // Posted once here; Forge posts it again each time a reload rebuilds the commands.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    private IEventBus modBus(String modId) { return modBuses.computeIfAbsent(modId, id -> new EventBus()); }

    private static List<Path> files(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) { return files.filter(Files::isRegularFile).toList(); }
    }

    private static Config toml(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) { return new TomlParser().parse(reader); }
    }

    /** Reads assets/NS/lang/en_us.json, data/NS/functions/NAME.mcfunction and data/NS/advancements/NAME.json. */
    private void readData(String[] path, Path file) throws IOException {
        if (path.length < 4)
            return;
        // Only English lang files, functions and the criteria names of advancements are read;
        // Minecraft loads every kind of asset and data.
        String kind = path[0] + "/" + path[2];
        if (kind.equals("assets/lang") && path[3].equals("en_us.json")) {
            new Gson().fromJson(Files.readString(file), JsonObject.class).entrySet().forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString()));
        } else if (kind.equals("data/functions") && path[3].endsWith(".mcfunction")) {
            ResourceLocation id = new ResourceLocation(path[1], path[3].replace(".mcfunction", ""));
            List<String> lines = Files.readAllLines(file).stream().map(String::trim).filter(line -> !line.isEmpty() && !line.startsWith("#")).toList();
            server.m_129890_().functions.put(id, new CommandFunction(id, lines));
        } else if (kind.equals("data/advancements") && path[3].endsWith(".json")) {
            ResourceLocation id = new ResourceLocation(path[1], path[3].replace(".json", ""));
            JsonObject criteria = new Gson().fromJson(Files.readString(file), JsonObject.class).getAsJsonObject("criteria");
            server.m_129889_().advancements.put(id, new Advancement(id, List.copyOf(criteria.keySet())));
        }
    }

    /** The vanilla commands the mods rely on: gamerule NAME [VALUE] and worldborder set|add|center|get. */
    private static void registerVanillaCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.m_82127_("gamerule").requires(source -> source.m_6761_(2));
        GameRules.KEYS.keySet().forEach(name -> gamerule.then(Commands.m_82127_(name).executes(Host::gameRule).then(Commands.m_82129_("value", StringArgumentType.string()).executes(Host::gameRule))));
        dispatcher.register(gamerule);
        dispatcher.register(Commands.m_82127_("worldborder").requires(source -> source.m_6761_(2)).then(Commands.m_82129_("action", StringArgumentType.string()).executes(Host::worldBorder)
                .then(Commands.m_82129_("x", StringArgumentType.string()).executes(Host::worldBorder).then(Commands.m_82129_("z", StringArgumentType.string()).executes(Host::worldBorder)))));
    }

    @SuppressWarnings("unchecked")
    private static int gameRule(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String[] words = context.getInput().split(" ");
        // Every rule is taken as a boolean one; vanilla /gamerule also sets whole-number rules.
        GameRules.BooleanValue rule = context.getSource().m_81372_().m_6106_().m_5470_().m_46170_((GameRules.Key<GameRules.BooleanValue>) GameRules.KEYS.get(words[1]));
        if (words.length > 2 && !words[2].matches("true|false"))
            throw new CommandSyntaxException("Invalid boolean, expected true or false but found " + words[2]);
        if (words.length > 2)
            rule.m_46246_(Boolean.parseBoolean(words[2]), context.getSource().m_81372_().m_7654_());
        String text = "Gamerule " + words[1] + (words.length > 2 ? " is now set to: " : " is currently set to: ") + rule.m_46223_();
        context.getSource().m_288197_(() -> Component.m_237113_(text), true);
        return 1;
    }

    private static int worldBorder(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        String[] words = context.getInput().split(" ");
        Vec3 position = context.getSource().m_81371_();
        WorldBorder border = context.getSource().m_81372_().m_6857_();
        // Only set, add, center and get, and set and add take no time; vanilla worldborder also
        // has damage, warning and a time to grow over.
        switch (words[1] + words.length) {
            case "set3" -> border.m_61917_(number(words[2], 0));
            case "add3" -> border.m_61917_(border.m_61959_() + number(words[2], 0));
            case "center4" -> border.m_61949_(number(words[2], position.m_7096_()), number(words[3], position.m_7094_()));
            case "get2" -> {
            }
            default -> throw new CommandSyntaxException("Unknown or incomplete command: " + context.getInput());
        }
        String text = words[1].equals("center") ? String.format("Set the center of the world border to %.2f, %.2f", border.m_6347_(), border.m_6345_())
                : (words[1].equals("get") ? "The world border is currently " : "Set the world border to ") + Math.round(border.m_61959_()) + " block(s) wide";
        context.getSource().m_288197_(() -> Component.m_237113_(text), true);
        return (int) border.m_61959_();
    }

    /** A number, or ~ and an offset from the source's own coordinate. */
    private static double number(String text, double origin) throws CommandSyntaxException {
        try {
            return text.startsWith("~") ? origin + (text.length() > 1 ? Double.parseDouble(text.substring(1)) : 0) : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected a number but found " + text);
        }
    }

    public ServerPlayer player(String name) {
        return server.m_6846_().m_11314_().stream().filter(player -> player.m_7755_().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No player named " + name));
    }

    /** Runs console lines and returns all that was printed since the last call (or the start). */
    public String run(String... lines) {
        for (String line : lines)
            verb(line.trim());
        String out = printed.toString(StandardCharsets.UTF_8);
        printed.reset();
        return out;
    }

    private void verb(String line) {
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            server.m_129892_().m_230957_(server.m_129893_(), line);
        } else if (words.length > 1 && words[1].startsWith("/")) {
            server.m_129892_().m_230957_(player(words[0]).m_20203_(), line.substring(line.indexOf('/')));
        } else {
            switch (words[0]) {
                case "join" -> join(words[1], words.length > 2 && words[2].equals("op"));
                case "give" -> give(player(words[1]), words[2], words.length > 3 ? Integer.parseInt(words[3]) : 1);
                case "use" -> use(player(words[1]));
                case "hurt" -> player(words[1]).m_6469_(new DamageSource(server.m_129783_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), Float.parseFloat(words[2]));
                case "click" -> click(player(words[1]), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[2])));
                case "screen" -> client.m_91152_(new PackSelectionScreen());
                case "close" -> client.m_91152_(null);
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "tab" -> tab(new ResourceLocation(words[1]));
                default -> throw new IllegalArgumentException("Unknown verb: " + line);
            }
        }
    }

    private void join(String name, boolean op) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        BanListEntry<?> ban = server.m_6846_().m_11295_().m_11388_(profile);
        if (ban == null)
            ban = server.m_6846_().m_11299_().m_11388_("127.0.0.1");
        if (ban != null) {
            print(name, "refused: You are banned from this server. Reason: " + ban.reason + (ban.expires == null ? "" : ". Your ban will be removed on " + new SimpleDateFormat("yyyy-MM-dd").format(ban.expires)));
            return;
        }
        if (op)
            server.ops.add(name);
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), profile);
        server.m_6846_().m_11314_().add(player);
        print("server", name + " joined the game");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // Each join makes the newest player the client's own, as the host has one client and a
        // Minecraft server serves many.
        clientPlayer = player;
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }

    private void give(ServerPlayer player, String id, int count) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null)
            throw new IllegalArgumentException("Unknown item: " + id);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        show(player, "holds", item, count);
    }

    /** Prints for the player VERB N, the item's id and name, then its tooltip lines. */
    public void show(Player player, String verb, Item item, int count) {
        List<String> lines = describe(item);
        print(player.m_7755_().getString(), verb + " " + count + " " + lines.get(0));
        lines.subList(1, lines.size()).forEach(line -> print(player.m_7755_().getString(), line));
    }

    /** The item's id and name, then its tooltip lines. */
    private List<String> describe(Item item) {
        List<Component> tooltip = new ArrayList<>();
        item.m_7373_(new ItemStack(item), server.m_129783_(), tooltip, TooltipFlag.NORMAL);
        List<String> lines = new ArrayList<>(List.of(ForgeRegistries.ITEMS.getKey(item) + " " + Component.m_237115_(item.m_5524_()).getString()));
        tooltip.forEach(line -> lines.add("  " + line.getString()));
        return lines;
    }

    /** Uses what the player holds, unless the item is cooling down; a use that lasts goes on in the ticks. */
    private void use(ServerPlayer player) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
            return;
        player.m_21008_(InteractionHand.MAIN_HAND, stack.m_41720_().m_7203_(server.m_129783_(), player, InteractionHand.MAIN_HAND).m_19095_());
    }

    private void click(ServerPlayer player, Block block) {
        BlockPos pos = new BlockPos((int) player.x, (int) player.y, (int) player.z - 1);
        block.m_6227_(new BlockState(block), server.m_129783_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }

    public void tick(int ticks) {
        List<ServerPlayer> players = server.m_6846_().m_11314_();
        // Only players are ticked, with Forge's tick events around each; a Minecraft server also
        // ticks its worlds and their other entities.
        for (int i = 0; i < ticks; i++) {
            for (ServerPlayer player : List.copyOf(players)) {
                if (player.f_8906_.disconnected) {
                    players.remove(player);
                    print("server", player.m_7755_().getString() + " left the game");
                    if (player == clientPlayer)
                        clientPlayer = null;
                }
            }
            for (ServerPlayer player : List.copyOf(players)) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.m_8119_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
        }
    }

    private void tab(ResourceLocation id) {
        CreativeModeTab tab = server.m_129783_().m_9598_().m_175515_(Registries.f_279569_).getValue(id);
        print("tab", tab.m_40786_().getString());
        tab.items().forEach(item -> describe(item).forEach(line -> print("tab", line)));
    }

    /** Stops the server: saved data is written to the world folder. */
    public void stop() { server.m_129783_().m_8895_().m_78151_(); }

    /** Usage: Host [--dir FOLDER] MOD_SOURCE... ; console verbs are read from standard input. */
    public static void main(String[] args) throws Exception {
        boolean dir = args.length > 1 && args[0].equals("--dir");
        Host host = new Host(Path.of(dir ? args[1] : "run"));
        host.load(Arrays.copyOfRange(args, dir ? 2 : 0, args.length));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            System.out.println("> " + line);
            try {
                host.run(line);
            } catch (RuntimeException e) {
                print("host", "error: " + e);
            }
        }
        // Writes only the saved data; a Minecraft server stopping also saves chunks, players and
        // level data.
        host.stop();
    }
}
