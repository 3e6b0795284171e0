// Stand-in for brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Takes a whole token here, unlike brigadier, which parses from a StringReader.
     */
    T parse(String token) throws CommandSyntaxException;
}
