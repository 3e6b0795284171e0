// Stand-in for Minecraft 1.20.1's StoredUserList (the IP and name ban lists).
package net.minecraft.server.players;

import java.util.*;

public class StoredUserList<K, V extends BanListEntry<K>> {
    private final Map<K, V> entries = new HashMap<>();

    public void m_11381_(V entry) { entries.put(entry.user, entry); }
    public V m_11388_(K user) { return entries.get(user); }
}
