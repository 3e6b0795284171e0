// Stand-in for brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.Map;

import com.mojang.brigadier.Command;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;
    private final Command<S> command;
    private final String input;

    public CommandContext(S source, Map<String, Object> arguments, Command<S> command, String input) {
        this.source = source;
        this.arguments = arguments;
        this.command = command;
        this.input = input;
    }

    public S getSource() { return source; }

    public <V> V getArgument(String name, Class<V> clazz) {
        if (!arguments.containsKey(name))
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // A value of another type throws ClassCastException here, where brigadier throws
        // IllegalArgumentException.
        return clazz.cast(arguments.get(name));
    }

    public Command<S> getCommand() { return command; }
    public String getInput() { return input; }
}
