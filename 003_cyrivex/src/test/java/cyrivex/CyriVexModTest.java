/*
 * Loads the gym badges jar into a Host with one joined player, Steve. The tests check the creative
 * tab's contents and order, the allowPlayerGyms game rule's default and how to turn it on,
 * /creategym run by a player and by the console, and opening and closing the badge box screen.
 */
package cyrivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class CyriVexModTest {
	@TempDir
	Path dir;
	Host host;

	@BeforeEach
	void start() throws Exception {
		host = new Host(dir);
		host.load("target/cobblemon_gym_badges.jar");
		host.run("join Steve");
	}

	/**
	 * Steve's main-hand stack, which is where a given template lands when the inventory is empty.
	 */
	private ItemStack held() {
		return host.player("Steve").m_21120_(InteractionHand.MAIN_HAND);
	}

	@Test
	void theTabListsTheBadgesAndTheBadgeBoxInOrderUnderItsTitle() {
		String out = host.run("tab cobblemon_gym_badges:cobblemon_gym_badges");
		// The tab title comes first, then one line per entry giving the registry id and the
		// display name.
		assertTrue(out.startsWith("tab: Cobblemon Gym Badges\ntab: cobblemon_gym_badges:aegis_badge Aegis Badge\n"));
		assertTrue(out.contains("Master Badge Piece 2\ntab: cobblemon_gym_badges:badge_box Badge Box\ntab: cobblemon_gym_badges:bug_badge Bug Badge\n"));
		assertTrue(out.endsWith("tab: cobblemon_gym_badges:water_badge Water Badge\n"));
		// 41 lines are the title plus 40 entries; the badges item and the badge template are left
		// out, as the next assertion checks.
		assertEquals(41, out.lines().count());
		assertFalse(out.contains(":badges ") || out.contains("badge_template"));
		ResourceLocation badgeBox = new ResourceLocation("cobblemon_gym_badges:badge_box");
		// The badge box item is the block's item form, so the block and the item share one
		// registry id.
		assertSame(ForgeRegistries.ITEMS.getValue(badgeBox), ForgeRegistries.BLOCKS.getValue(badgeBox).m_5456_());
	}

	@Test
	void allowPlayerGymsIsOffInANewWorldAndCanBeTurnedOn() {
		// A new world starts with the rule off.
		assertTrue(host.run("/gamerule allowPlayerGyms").contains("Gamerule allowPlayerGyms is currently set to: false"));
		host.run("/gamerule allowPlayerGyms true");
		assertTrue(host.run("/gamerule allowPlayerGyms").contains("Gamerule allowPlayerGyms is currently set to: true"));
	}

	@Test
	void creategymGivesABadgeTemplateWhenPlayerGymsAreAllowed() {
		// The rule has to be turned on before the command runs, so the order of these two commands
		// matters.
		host.run("/gamerule allowPlayerGyms true", "Steve /creategym");
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cobblemon_gym_badges:badge_template")), held().m_41720_());
	}

	@Test
	void creategymIsRefusedWhenPlayerGymsAreNotAllowed() {
		assertEquals("Steve: Player gyms are not allowed\n", host.run("Steve /creategym"));
		// After a refusal the main hand stays empty.
		assertTrue(held().m_41619_());
	}

	@Test
	void creategymFromTheConsoleRunsForAFakePlayer() {
		// From the console the command runs for a fake player named "[Minecraft]", so it gets the
		// same refusal and, once the rule is on, a line showing that it receives one template.
		assertEquals("[Minecraft]: Player gyms are not allowed\n", host.run("/creategym"));
		host.run("/gamerule allowPlayerGyms true");
		assertEquals("[Minecraft]: gets 1 cobblemon_gym_badges:badge_template Badge Template\n", host.run("/creategym"));
	}

	@Test
	void theBadgeBoxOpensItsScreenUntilItIsClosed() {
		// Clicking the block goes through BadgeBoxBlock and opens BadgeBoxGuiScreen on the client
		// for the registered badge_box_gui menu type.
		assertEquals("client: screen BadgeBoxGuiScreen cobblemon_gym_badges:badge_box_gui\n", host.run("click Steve cobblemon_gym_badges:badge_box"));
		assertEquals("client: screen closed\n", host.run("close"));
	}
}
