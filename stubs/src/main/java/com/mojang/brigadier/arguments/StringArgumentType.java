// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType string() { return new StringArgumentType(); }

    /**
     * Gets a token that the dispatcher has already split and unquoted, while brigadier parses from
     * a StringReader.
     */
    @Override
    public String parse(String token) { return token; }
}
