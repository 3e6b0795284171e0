/*
 * Registers the /whitelister command tree, which prints a hash for a named mod or resource pack
 * back to the source that ran it. The root requires permission level 4. Under it, hashcode holds a
 * client branch with mod and pack lookups and a server branch with a mod lookup. Each leaf reads
 * one string argument, logs the raw command at debug level, sends the result through m_5661_ with
 * false as the second argument, and returns 1. The three leaves differ only in which Utils lookup
 * produces the hash.
 */
package matteo.Whitelister;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class ModCommands {
    public static void commands(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands
                        .m_82127_("whitelister")
                        .requires(command -> command.m_6761_(4))
                        .then(
                                Commands
                                        .m_82127_("hashcode")
                                        .requires(CommandSourceStack::m_230897_)
                                        .then(
                                                Commands
                                                        .m_82127_("client")
                                                        .then(
                                                                Commands
                                                                        .m_82127_("mod")
                                                                        .then(
                                                                                Commands
                                                                                        .m_82129_("Mod ID", StringArgumentType.string())
                                                                                        .executes(
                                                                                                command -> {
                                                                                                    // Logs the full raw input at debug level before the
                                                                                                    // lookup.
                                                                                                    Main.LOGGER.debug(command.getCommand());
                                                                                                    command
                                                                                                            .getSource()
                                                                                                            .m_230896_()
                                                                                                            .m_5661_(
                                                                                                                    Component.m_237113_(
                                                                                                                            "The hashcode of " + command.getArgument("Mod ID", String.class) + " is " + Utils.findClientModHash(command.getArgument("Mod ID", String.class))
                                                                                                                    ),
                                                                                                                    false
                                                                                                            );
                                                                                                    // Returning 1 reports one success to the dispatcher.
                                                                                                    return 1;
                                                                                                }
                                                                                        )
                                                                        )
                                                        ).then(
                                                                Commands
                                                                        .m_82127_("pack")
                                                                        .then(
                                                                                Commands
                                                                                        .m_82129_("Resource Pack", StringArgumentType.string())
                                                                                        .executes(
                                                                                                command -> {
                                                                                                    Main.LOGGER.debug(command.getCommand());
                                                                                                    command
                                                                                                            .getSource()
                                                                                                            .m_230896_()
                                                                                                            .m_5661_(Component.m_237113_("The hashcode of " + command.getArgument("Resource Pack", String.class) + " is " + Utils.findResourcePackHashFromServer(command.getArgument("Resource Pack", String.class))), false);
                                                                                                    return 1;
                                                                                                }
                                                                                        )
                                                                        )
                                                        )
                                        )
                                        // a later requires() replaces the earlier one, so the player check is repeated here
                                        .requires(command -> command.m_6761_(4) && command.m_230897_())
                                        .then(
                                                Commands
                                                        .m_82127_("server")
                                                        .then(
                                                                Commands
                                                                        .m_82127_("mod")
                                                                        .then(
                                                                                Commands
                                                                                        .m_82129_("Mod ID", StringArgumentType.string())
                                                                                        .executes(
                                                                                                command -> {
                                                                                                    Main.LOGGER.debug(command.getCommand());
                                                                                                    // The server lookup uses Utils.findServerModHash,
                                                                                                    // the same call both sides use for the third element
                                                                                                    // of their mod entries. The printed hash therefore
                                                                                                    // has the form those entries are compared in.
                                                                                                    command.getSource().m_230896_().m_5661_(Component.m_237113_("The hashcode of " + command.getArgument("Mod ID", String.class) + " is " + Utils.findServerModHash(command.getArgument("Mod ID", String.class))), false);
                                                                                                    return 1;
                                                                                                }
                                                                                        )
                                                                        )
                                                        )
                                        )
                        )
        );
    }
}
