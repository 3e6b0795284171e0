/*
 * Loads the built mod jar into a Host on a fresh temporary folder and joins an operator, Steve,
 * before each test. Text commands such as give, use and tick drive play, and the tests check
 * printed output, Steve's main-hand count and the overworld border.
 */
package net.mcreator.smp2i;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.border.WorldBorder;
import standin.Host;

class B3WorldborderModTest {
	@TempDir
	Path dir;
	Host host;

	@BeforeEach
	void start() throws Exception {
		host = new Host(dir);
		host.load("target/b3_worldborder.jar");
		host.run("join Steve op");
	}

	private int held() {
		return host.player("Steve").m_21120_(InteractionHand.MAIN_HAND).m_41613_();
	}

	private WorldBorder border() {
		return host.server.m_129783_().m_6857_();
	}

	@Test
	void theTabListsTheCrystalsThenTheUnstableOnesWithTheirTooltips() {
		String out = host.run("tab b3_worldborder:smp_2_i");
		assertTrue(out.startsWith("tab: SMP 2 I\ntab: b3_worldborder:expandercrystal_t1 Expander Crystal T1\n"));
		assertTrue(out.contains("Expander Crystal T5\ntab: b3_worldborder:unstable_t1 Unstable Crystal T1\ntab:   Use at your own risk\n"));
		assertTrue(out.endsWith("tab: b3_worldborder:unstable_t5 Unstable Crystal T5\ntab:   Use at your own risk\n"));
		// Sixteen lines are one header, five crystal names, and five unstable names each followed
		// by its tooltip line: 1 + 5 + 10.
		assertEquals(16, out.lines().count());
	}

	@Test
	void anUnstableCrystalHurtsSlowsCoolsDownAndAwardsItsAdvancementOnce() {
		// The use lasts 50 ticks, so after 49 ticks the stack of 3 is still untouched; the next
		// tick finishes it.
		host.run("give Steve b3_worldborder:unstable_t4 3", "use Steve", "tick 49");
		assertEquals(3, held());
		assertTrue(host.run("tick").contains("Steve: Steve has made the advancement [b3_worldborder:saymyname]"));
		ServerPlayer steve = host.player("Steve");
		assertEquals(2, held());
		assertEquals(5.0f, steve.m_21223_());
		assertTrue(steve.m_21023_(MobEffects.f_19597_));
		// Used again straight after, the count stays at 2, which is the cooldown the test name
		// refers to. A later use takes one more, with no second advancement.
		host.run("use Steve", "tick 50");
		assertEquals(2, held());
		String out = host.run("use Steve", "tick 50");
		assertEquals(1, held());
		assertFalse(out.contains("advancement"));
	}

	@Test
	void anExpanderCrystalGrowsTheBorder() {
		host.run("give Steve b3_worldborder:expandercrystal_t1 2", "use Steve", "tick 50");
		assertEquals(1, held());
		assertEquals("Steve: The world border is currently 80 block(s) wide\n", host.run("Steve /worldborder get"));
		host.run("give Steve b3_worldborder:expandercrystal_t5", "use Steve", "tick 50");
		// The border was 80 wide, and 80 + 256 = 336.
		assertEquals(336.0, border().m_61959_());
	}

	@Test
	void onlyTheFirstJoinOfAWorldSetsTheBorderAroundTheSpawn() throws Exception {
		assertEquals(64.0, border().m_61959_());
		// The two edges checked, 48 and -16, lie 64 apart, the same as the width.
		assertEquals(48.0, border().m_6347_());
		assertEquals(-16.0, border().m_6345_());
		host.run("/worldborder set 100", "join Alex");
		assertEquals(100.0, border().m_61959_());
		host.stop();
		// This restarts in the same folder. Steve's join no longer sets the border, which reads
		// Minecraft's default width of 59,999,968.
		start();
		assertEquals(5.9999968E7, border().m_61959_());
	}
}
