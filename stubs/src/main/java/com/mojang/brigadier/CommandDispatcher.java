// Stand-in for brigadier's CommandDispatcher: a tree of command nodes; a line is walked token by token and its command run.
package com.mojang.brigadier;

import java.util.*;
import java.util.regex.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        Map<String, Object> arguments = new HashMap<>();
        Matcher tokens = TOKEN.matcher(input);
        while (tokens.find()) {
            String token = tokens.group(1) != null ? tokens.group(1) : tokens.group(2);
            ArgumentBuilder<S, ?> next = null;
            // a literal that matches wins over an argument; a node whose requirement fails is not there
            for (ArgumentBuilder<S, ?> child : node.children)
                if (child.requirement.test(source) && (child instanceof LiteralArgumentBuilder<?> literal ? literal.literal.equals(token) : next == null))
                    next = child;
            if (next == null)
                throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            if (next instanceof RequiredArgumentBuilder<?, ?> argument)
                arguments.put(argument.name, argument.type.parse(token));
            node = next;
        }
        if (node.command == null)
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments, node.command, input));
    }
}
