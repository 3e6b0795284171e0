/*
 * Each test loads the totem announcer jar, joins Steve and Alex, and then drives ticks and a totem
 * use (give a totem, hurt Steve by 30, tick) before reading the output. The tests check three
 * things: the first tick only records the count; a later use is announced once to every player and
 * the new statistic is logged; a statistic lowered by hand is stored with no output, and the next
 * use reports a total of 1.
 */
package com.Evbefen.TotemAnnouncer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.Items;
import standin.Host;

class TotemAnnouncerTest {
    private static final String ANNOUNCEMENT = "\u00a76\u00a7l\u00a1Steve ha consumido un t\u00f3tem!";

    @TempDir
    Path dir;
    Host host;

    @BeforeEach
    void start() throws Exception {
        host = new Host(dir);
        host.load("target/totemannouncer.jar");
        host.run("join Steve", "join Alex");
    }

    private String useTotem() {
        // The damage has to be lethal for the totem to fire, and the first test then expects
        // Steve's health to be 1.0.
        return host.run("give Steve minecraft:totem_of_undying", "hurt Steve 30", "tick");
    }

    @Test
    void aUsedTotemIsAnnouncedToEveryPlayerOnce() {
        // This first tick lets the mod record the starting count; without it the use below is
        // silent, as theFirstTickOnlyRecordsTheCount shows.
        host.run("tick");
        String out = useTotem();
        assertEquals(1, out.split("Steve: " + ANNOUNCEMENT, -1).length - 1);
        assertEquals(1, out.split("Alex: " + ANNOUNCEMENT, -1).length - 1);
        assertTrue(out.contains("[TotemAnnouncer] Estad\u00edstica incrementada. Nuevo total: 1"));
        assertEquals(1.0f, host.player("Steve").m_21223_());
        // Later ticks print nothing, so each use is announced once and not again.
        assertEquals("", host.run("tick 3"));
    }

    @Test
    void theFirstTickOnlyRecordsTheCount() {
        // Lines that begin "Steve: holds" are removed, and everything else must be empty; the
        // second use then reports a total of 2.
        assertEquals("", useTotem().replaceAll("Steve: holds.*\\R", ""));
        assertTrue(useTotem().contains("Nuevo total: 2"));
    }

    @Test
    void aDroppedCountIsStoredSilentlyAndTheNextUseIsAnnounced() {
        host.run("tick");
        useTotem();
        ServerPlayer steve = host.player("Steve");
        // Sets one of Steve's per-item statistics to 0 directly, so that the next tick sees a
        // count lower than the one it stored.
        steve.m_8951_().m_6085_(steve, Stats.f_12982_.m_12902_(Items.f_42747_), 0);
        assertEquals("", host.run("tick"));
        assertTrue(useTotem().contains("Nuevo total: 1"));
    }
}
