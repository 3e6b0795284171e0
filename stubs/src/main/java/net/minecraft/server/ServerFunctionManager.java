// Stand-in for Minecraft 1.20.1's ServerFunctionManager.
package net.minecraft.server;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
    private final MinecraftServer server;
    public final Map<ResourceLocation, CommandFunction> functions = new HashMap<>();

    public ServerFunctionManager(MinecraftServer server) { this.server = server; }
    public Optional<CommandFunction> m_136118_(ResourceLocation id) { return Optional.ofNullable(functions.get(id)); }

    /**
     * Runs each line at once and returns the line count, with no command chain length limit,
     * unlike Minecraft.
     */
    public int m_136112_(CommandFunction function, CommandSourceStack source) {
        function.lines().forEach(line -> server.m_129892_().m_230957_(source, line));
        return function.lines().size();
    }
}
