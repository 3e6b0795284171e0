/*
 * Registers the mod's single creative tab and fills it in a fixed order. The builder gets a
 * Component from the key item_group.cobblemon_gym_badges.cobblemon_gym_badges, a supplier that
 * makes an ItemStack of the badges item for the icon, and a callback that adds items to tabData.
 * Both the icon supplier and the callback call get() on item holders, so they work only after
 * CyriVexModItems and CyriVexModBlocks have registered.
 */
package cyrivex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CyriVexModTabs {
	/**
	 * Uses the same namespace as the item and block registers.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cobblemon_gym_badges");
	/**
	 * The tab's path equals the namespace, so its full id is
	 * cobblemon_gym_badges:cobblemon_gym_badges.
	 */
	public static final RegistryObject<CreativeModeTab> COBBLEMON_GYM_BADGES = REGISTRY.register("cobblemon_gym_badges",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.cobblemon_gym_badges.cobblemon_gym_badges"))
					.m_257737_(() -> new ItemStack(CyriVexModItems.BADGES.get())).m_257501_((parameters, tabData) -> {
						// Entries appear in call order, which is CyriVexModItems' declaration
						// order with two items left out. BADGES, used only for the icon, and
						// BADGE_TEMPLATE are never added.
						tabData.m_246326_(CyriVexModItems.AEGIS_BADGE.get());
						tabData.m_246326_(CyriVexModItems.APHID_BADGE.get());
						tabData.m_246326_(CyriVexModItems.BLIGHT_BADGE.get());
						tabData.m_246326_(CyriVexModItems.CREST_BADGE.get());
						tabData.m_246326_(CyriVexModItems.DEWDROP_BADGE.get());
						tabData.m_246326_(CyriVexModItems.DUSK_BADGE.get());
						tabData.m_246326_(CyriVexModItems.ESPER_BADGE.get());
						tabData.m_246326_(CyriVexModItems.FABLE_BADGE.get());
						tabData.m_246326_(CyriVexModItems.GARDEN_BADGE.get());
						tabData.m_246326_(CyriVexModItems.GLACIER_BADGE.get());
						tabData.m_246326_(CyriVexModItems.HARMONY_BADGE.get());
						tabData.m_246326_(CyriVexModItems.INFERNO_BADGE.get());
						tabData.m_246326_(CyriVexModItems.MASTER_BADGE.get());
						tabData.m_246326_(CyriVexModItems.MELEE_BADGE.get());
						tabData.m_246326_(CyriVexModItems.MYTHOS_BADGE.get());
						tabData.m_246326_(CyriVexModItems.PHANTOM_BADGE.get());
						tabData.m_246326_(CyriVexModItems.QUARRY_BADGE.get());
						tabData.m_246326_(CyriVexModItems.SAND_BADGE.get());
						tabData.m_246326_(CyriVexModItems.TESLA_BADGE.get());
						// Each get() here fails if its item was never registered, and that failure
						// surfaces when the tab's contents are built.
						tabData.m_246326_(CyriVexModItems.MASTER_BADGE_PIECE.get());
						tabData.m_246326_(CyriVexModItems.MASTER_BADGE_PIECE_2.get());
						// The badge box enters through its block, not
						// CyriVexModItems.BADGE_BOX, so it still depends on that block
						// item being registered.
						tabData.m_246326_(CyriVexModBlocks.BADGE_BOX.get().m_5456_());
						tabData.m_246326_(CyriVexModItems.BUG_BADGE.get());
						tabData.m_246326_(CyriVexModItems.DARK_BADGE.get());
						tabData.m_246326_(CyriVexModItems.DRAGON_BADGE.get());
						tabData.m_246326_(CyriVexModItems.ELECTRIC_BADGE.get());
						tabData.m_246326_(CyriVexModItems.FAIRY_BADGE.get());
						tabData.m_246326_(CyriVexModItems.FIGHTING_BADGE.get());
						tabData.m_246326_(CyriVexModItems.FIRE_BADGE.get());
						tabData.m_246326_(CyriVexModItems.FLYING_BADGE.get());
						tabData.m_246326_(CyriVexModItems.GHOST_BADGE.get());
						tabData.m_246326_(CyriVexModItems.GRASS_BADGE.get());
						tabData.m_246326_(CyriVexModItems.GROUND_BADGE.get());
						tabData.m_246326_(CyriVexModItems.ICE_BADGE.get());
						tabData.m_246326_(CyriVexModItems.NORMAL_BADGE.get());
						tabData.m_246326_(CyriVexModItems.POISON_BADGE.get());
						tabData.m_246326_(CyriVexModItems.PSYCHIC_BADGE.get());
						tabData.m_246326_(CyriVexModItems.ROCK_BADGE.get());
						tabData.m_246326_(CyriVexModItems.STEEL_BADGE.get());
						tabData.m_246326_(CyriVexModItems.WATER_BADGE.get());
					}).m_257652_());
}
