// Stand-in for Minecraft 1.20.1's BanListEntry.
package net.minecraft.server.players;

import java.util.Date;

/**
 * Not abstract here, and its fields are public, while the game's class is abstract.
 */
public class BanListEntry<T> {
    public final T user;
    public final Date created;
    public final String source;
    public final Date expires;
    public final String reason;

    public BanListEntry(T user, Date created, String source, Date expires, String reason) {
        this.user = user;
        this.created = created;
        this.source = source;
        this.expires = expires;
        this.reason = reason;
    }
}
