/*
 * Decides at each player join what the client's reported mods, resource packs and hashes allow,
 * using the shared report held in Main (modAll, mods, modHashs, packs). serverJoin runs the
 * substring checks in basic, then the exact-membership checks in contains, then compares the
 * client's Whitelister hash with the server's own jar hash, and finally clears the per-join state.
 * Each check either messages online level-4 players, passes a report to JsonConfig.load when none
 * are online, bans, or sends a text through the joining player's connection. Operators skip every
 * restriction and are told so at most once per join.
 */
package matteo.Whitelister;

import java.time.Instant;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.IpBanListEntry;
import net.minecraft.server.players.UserBanListEntry;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration is limited to the Forge event bus on a dedicated server, so none of this runs in a
 * client or integrated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.DEDICATED_SERVER)
public class Server
{
    /**
     * The two flags are static and so are shared by every join; serverJoin resets both after each
     * join, which limits each message to once per join rather than once per server run.
     */
    protected static class ServerEvents
    {
        //used to send the operator bypass message only once
        protected static boolean opMessageSent = false;
        //used to trigger folder messages once
        protected static boolean folderMessageSent = false;

        /**
         * Reads the client report held in Main (modAll, mods, modHashs, packs) and clears mods and
         * modHashs at the end; modAll and packs stay for the hashcode command. Players on
         * exceptPlayers skip every check, including the hash comparison.
         */
        protected static void serverJoin(Player player, MinecraftServer server)
        {
            // Matching is an exact comparison against the player's display string, so a name with
            // different spelling or case does not count as excepted.
            boolean except = Main.exceptPlayers.get().contains(player.m_7755_().getString());
            if(!except)
            {
                // Each flag only gates whether its group of checks runs at all; basic and contains
                // then read their config lists themselves.
                boolean basic = Main.whitelister != null || Main.blacklister != null || Main.banlister != null || Main.notifyOperators != null;
                boolean contains = Main.containsBlacklister != null || Main.containsBanlister != null || Main.containsNotifier != null;

                if(basic) basic(player, server);
                if(contains) contains(player, server);

                // findClientModHash falls back to "No such Mod ID found" when the client did not
                // report the mod, which differs from a real SHA-256 hex string, so a client
                // without Whitelister is reported here too.
                if(!Utils.findClientModHash("whitelister").equals(Utils.findServerModHash("whitelister")))
                {
                    boolean isOperatorOnline = false;
                    // Every online player with permission level 4 gets the mismatch message, which
                    // can include the joining player if they are an operator.
                    for(ServerPlayer operator : server.m_6846_().m_11314_())
                    {
                        if(operator.m_20310_(4))
                        {
                            operator.m_5661_(Component.m_237113_("<§eWhitelister§r>: The Hash Code of Whitelister itself provided by " + player.m_7755_().getString() + " doesn't match the hash code in the server side! The mod between the client and the server is different"), false);
                            isOperatorOnline = true;
                        }
                    }
                    // The report goes to JsonConfig.load when no operator saw the message, or
                    // always when alwaysOfflineNotifiers is enabled.
                    if(!isOperatorOnline || Main.alwaysOfflineNotifiers.get())
                    {
                        JsonConfig.load(server, player, "Hash Code of Whitelister itself doesn't match between the client and server!\nThis could be a indicator of modifications inside their client mod, potentially to bypass the mod and break the rules.\n\nResource Packs: " + Main.packs + "\n\nMods: " + Main.modAll.stream().map(Arrays::toString).collect(Collectors.joining(", ")));
                    }
                }
            }
            else Main.LOGGER.info(player.m_7755_().getString() + " is on the exception list");

            // From here on Main.mods and Main.modHashs are null, so a check placed after this line
            // must not read them.
            opMessageSent = false;
            // Resetting the flags here lets the next join send the bypass and folder messages
            // again.
            folderMessageSent = false;
            Main.mods = null;
            Main.modHashs = null;
        }

        /**
         * Uses the broad substring searches (Utils.findMod over id, name and hash, and
         * Utils.containsPack over pack name and hash). The lists run in the order notify, ban,
         * blacklist, whitelist, and in each one an operator is skipped with continue. It must run
         * while Main.modHashs is still set, because the notifier branch reads it.
         */
        protected static void basic(Player player, MinecraftServer server)
        {
            //check if the notify operators config triggered
            boolean operatorOnline = false;
            boolean isOperator = false;

            for(String notifiers : Main.notifyOperators.get())
            {
                // Substring matching means a short entry such as "map" triggers for every mod or
                // pack whose id, name or hash contains it.
                if(Utils.findMod(notifiers) || Utils.containsPack(notifiers))
                {
                    // A joining operator is only recorded as having triggered a restriction; no
                    // notification or penalty is applied for them.
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }

                    //if there are operators online, send them a notification
                    for(Player operator : player.m_20194_().m_6846_().m_11314_())
                    {
                        if(operator.m_20310_(4))
                        {
                            operator.m_5661_(Component.m_237113_(player.m_7755_().getString() + " §cDETECTED WITH§r " + notifiers), true);
                            // An entry that is neither a reported mod hash nor found in any pack
                            // text is reported as a plain string with a "ModID loaded" flag;
                            // otherwise it is reported as a hash along with the pack name found
                            // for it.
                            if(!Main.modHashs.contains(notifiers) && !Utils.containsPack(notifiers))
                            {
                                operator.m_5661_(Component.m_237113_("§cWhitelister Detector§r\n§cDETECTION WARNING!§r\nPlayer:" + player.m_7755_().getString() + "\nString:" + notifiers + "\nResource Packs: " + Main.packs + "\n " + notifiers + "ModID loaded: " + Main.modAll.stream().anyMatch(mod -> mod[0].equals(notifiers))), false);
                                operatorOnline = true;
                            }
                            else
                            {
                                operator.m_5661_(Component.m_237113_("§cWhitelister Detector§r\n§cDETECTION WARNING!§r\nPlayer: " + player.m_7755_().getString() + "\nHash: " + notifiers + "\nHash source: " + Utils.findResourcePackFromHash(notifiers)), false);
                                operatorOnline = true;
                            }
                        }
                    }

                    //run the json config if either the config AlwaysOfflineNotifiers is true or if no operators are online
                    if(!operatorOnline || Main.alwaysOfflineNotifiers.get())
                    {
                        JsonConfig.load(server, player, notifiers + "\n\nResource Packs: " + Main.packs + "\n\nMods: " + Main.modAll.stream().map(Arrays::toString).collect(Collectors.joining(", ")));
                    }
                }
            }

            //check if the ban config triggered
            for(String banlist : Main.banlister.get())
            {
                // A ban entry fires on the same substring match as a notifier, so one matching mod
                // or pack is enough to ban.
                if(Utils.findMod(banlist) || Utils.containsPack(banlist))
                {
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }

                    //this generates the closest that the ban date can reach
                    Calendar calendar = Calendar.getInstance();
                    // Only the listed fields are set; milliseconds and time zone keep the values
                    // from the current Calendar instance.
                    calendar.set(Calendar.YEAR, 2038);
                    calendar.set(Calendar.MONTH, Calendar.JANUARY);
                    calendar.set(Calendar.DAY_OF_MONTH, 19);
                    calendar.set(Calendar.HOUR_OF_DAY, 3);
                    calendar.set(Calendar.MINUTE, 14);
                    calendar.set(Calendar.SECOND, 8);

                    // The branch separates names from hashes: if the entry equals a pack hash or
                    // is part of any mod hash, the hash-style reason is used. For example, a
                    // banlist entry equal to a pack's value goes to the else branch.
                    if(!Main.packs.containsValue(banlist) && !Main.modAll.stream().anyMatch(mod -> mod[2].contains(banlist)))
                    {
                        // The IP entry uses the address of the ServerPlayer found by this player's
                        // UUID, and a second entry bans the profile. Both expire at the calendar
                        // time set above.
                        player.m_20194_().m_6846_().m_11299_().m_11381_(new IpBanListEntry(player.m_20194_().m_6846_().m_11259_(player.m_20148_()).m_9239_(), Date.from(Instant.now()), "Whitelister config", calendar.getTime(), "Usage of " + banlist));
                        player.m_20194_().m_6846_().m_11295_().m_11381_(new UserBanListEntry(player.m_36316_(), Date.from(Instant.now()), "Whitelister config", calendar.getTime(), "Usage of " + banlist));

                        player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_("You are banned for usage of " + banlist + " please contact one of the server moderators if you believe this was a mistake"));
                    }
                    else
                    {
                        // For a pack hash, Utils.findModFromHash finds no mod and its fallback
                        // text ends up inside the ban reason.
                        player.m_20194_().m_6846_().m_11299_().m_11381_(new IpBanListEntry(player.m_20194_().m_6846_().m_11259_(player.m_20148_()).m_9239_(), Date.from(Instant.now()), "Whitelister Hash config: " + Utils.findModFromHash(banlist) + " is " + banlist, calendar.getTime(), "You are banned. Please contact a moderator if you believe this is a mistake"));
                        player.m_20194_().m_6846_().m_11295_().m_11381_(new UserBanListEntry(player.m_36316_(), Date.from(Instant.now()), "Whitelister Hash config: " + Utils.findModFromHash(banlist) + " is " + banlist, calendar.getTime(), "You are banned. Please contact a moderator if you believe this is a mistake"));

                        player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_("You are banned. Please contact a moderator if you believe this is a mistake"));
                    }
                }
            }

            //check if the blacklister config triggered
            for(String blacklist : Main.blacklister.get())
            {
                if(Utils.findMod(blacklist) || Utils.containsPack(blacklist))
                {
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }

                    // Hash entries get a generic message that does not reveal which entry matched,
                    // while name entries are named in the text. Both messages append the required
                    // whitelist.
                    if(Main.packs.containsValue(blacklist) || Main.modAll.stream().anyMatch(mod -> mod[2].contains(blacklist)))
                        player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_("You are using a blacklisted mod. Please read the server rules, otherwise contact a moderator\n\nThe following mods or resource packs are also required:\n\n" + Main.whitelister.get()));
                    else
                        player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_(blacklist + " is blacklisted\n\nThe following mods/resource packs are required:\n\n" + Main.whitelister.get()));
                }
            }

            //check if the whitelister config triggered
            for(String whitelist : Main.whitelister.get())
            {
                // Only mods are searched here, since Utils.containsPack is not consulted, so a
                // whitelist entry is satisfied only by a substring of some mod's id, name or hash.
                if(!Utils.findMod(whitelist))
                {
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }

                    // One message is sent for each missing entry, so several missing entries each
                    // produce their own send.
                    player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_(whitelist + " is missing\n\nThe following/resource packs are required:\n\n" + Main.whitelister.get()));
                }
            }

            //let the operator know that operators bypass the triggered restrictions
            if(isOperator && !opMessageSent)
            {
                player.m_5661_(Component.m_237113_("<§eWhitelister§r>: You triggered some restrictions, thankfully operators bypass them."), false);
                opMessageSent = true;
            }
            //send the operator a message to check the folder
            if(player.m_20310_(4))
            {
                // The folder checked is "whitelister" under the world's serverconfig directory,
                // and only level-4 players are told about it.
                if(server.m_129843_(new LevelResource("serverconfig")).resolve("whitelister").toFile().exists() && !folderMessageSent)
                {
                    // requireNonNull throws if the path exists but cannot be listed as a
                    // directory; an empty folder produces no message.
                    if(Objects.requireNonNull(server.m_129843_(new LevelResource("serverconfig")).resolve("whitelister").toFile().list()).length != 0)
                    {
                        player.m_5661_(Component.m_237113_("The whitelister folder is not empty, it's possible no operator was online when a player joined in a scenario that should have been notified to the operators. Please read the files inside the folder and empty it to stop this message."), false);
                        folderMessageSent = true;
                    }
                }
            }
        }

        /**
         * Mirrors basic, but matches entries by exact membership in Main.mods, plus pack hashes
         * for notifiers, instead of substring search. It must run before serverJoin sets Main.mods
         * to null.
         */
        protected static void contains(Player player, MinecraftServer server)
        {
            //check if the notify operators config triggered
            boolean operatorOnline = false;
            boolean isOperator = false;

            for(String notifiers : Main.containsNotifier.get())
            {
                // Notifier entries also match a pack whose hash equals the entry exactly; the ban
                // and blacklist loops below check only Main.mods.
                if(Main.mods.contains(notifiers) || Main.packs.containsValue(notifiers))
                {
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }

                    //if there are operators online, send them a notification
                    for(Player operator : player.m_20194_().m_6846_().m_11314_())
                    {
                        if(operator.m_20310_(4))
                        {
                            operator.m_5661_(Component.m_237113_(player.m_7755_().getString() + " §cDETECTED A PROJECT NAME THAT CONTAINS§r " + notifiers), true);
                            // The "contains" flag here is a substring test against mod ids, unlike
                            // the exact membership test that triggered the notification.
                            operator.m_5661_(Component.m_237113_("§cWhitelister Detector§r\n§cDETECTION WARNING!§r\nPlayer:" + player.m_7755_().getString() + "\nString:" + notifiers + "\nResource Packs: " + Main.packs + "\nDoes any ModID contains " + notifiers + " : " + Main.modAll.stream().anyMatch(mod -> mod[0].contains(notifiers))), false);
                            operatorOnline = true;
                        }
                    }
                    //run the json config if either the config AlwaysOfflineNotifiers is true or if no operators are online
                    if(!operatorOnline || Main.alwaysOfflineNotifiers.get())
                    {
                        JsonConfig.load(server, player, "Project name that contains " + notifiers + "\nResource Packs: " + Main.packs + "\n\nMods: " + Main.modAll.stream().map(Arrays::toString).collect(Collectors.joining(", ")));
                    }
                }
            }

            //check if the ban config triggered
            for(String banlist : Main.containsBanlister.get())
            {
                // Only Main.mods is tested here, so a banned resource pack is never caught by this
                // list.
                if(Main.mods.contains(banlist))
                {
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }

                    //this generates the closest that the ban date can reach
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, 2038);
                    calendar.set(Calendar.MONTH, Calendar.JANUARY);
                    calendar.set(Calendar.DAY_OF_MONTH, 19);
                    calendar.set(Calendar.HOUR_OF_DAY, 3);
                    calendar.set(Calendar.MINUTE, 14);
                    calendar.set(Calendar.SECOND, 8);

                    player.m_20194_().m_6846_().m_11299_().m_11381_(new IpBanListEntry(player.m_20194_().m_6846_().m_11259_(player.m_20148_()).m_9239_(), Date.from(Instant.now()), "Whitelister config", calendar.getTime(), "Usage of " + banlist));
                    // The profile for the name ban is taken from the ServerPlayer looked up by
                    // UUID rather than from the Player argument.
                    player.m_20194_().m_6846_().m_11295_().m_11381_(new UserBanListEntry(player.m_20194_().m_6846_().m_11259_(player.m_20148_()).m_36316_(), Date.from(Instant.now()), "Whitelister config", calendar.getTime(), "Usage of " + banlist));

                    player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_("You are banned for usage of " + banlist + " please contact of the server moderators if you believe this was a mistake"));
                }
            }

            //check if the blacklister config triggered
            for(String blacklist : Main.containsBlacklister.get())
            {
                // Blacklist hits send a text through the player's connection but add no ban
                // entries.
                if(Main.mods.contains(blacklist))
                {
                    if(player.m_20310_(4))
                    {
                        isOperator = true;
                        continue;
                    }
                    player.m_20194_().m_6846_().m_11259_(player.m_20148_()).f_8906_.m_9942_(Component.m_237113_("every mods and resource packs containing\" " + blacklist + " \" in their names are blacklisted\n\nThe following mods/resource packs are required:\n\n" + Main.whitelister.get()));
                }
            }

            //let the operator know that operators bypass the triggered restrictions
            if(isOperator && !opMessageSent)
            {
                player.m_5661_(Component.m_237113_("<§eWhitelister§r>: You triggered some restrictions, thankfully operators bypass them."), false);
                opMessageSent = true;
            }
            //send the operator a message to check the folder
            if(player.m_20310_(4))
            {
                // This is the same folder check as in basic; folderMessageSent keeps an operator
                // from receiving it twice when both basic and contains run.
                if(server.m_129843_(new LevelResource("serverconfig")).resolve("whitelister").toFile().exists() && !folderMessageSent)
                {
                    if(Objects.requireNonNull(server.m_129843_(new LevelResource("serverconfig")).resolve("whitelister").toFile().list()).length != 0)
                    {
                        player.m_5661_(Component.m_237113_("The whitelister folder is not empty, it's possible no operator was online when a player joined in a scenario that should have been notified to the operators. Please read the files inside the folder and empty it to stop this message."), false);
                        folderMessageSent = true;
                    }
                }
            }
        }
    }
}
