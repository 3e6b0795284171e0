/*
 * Fills the mod's item register with one entry per badge class, a badge template, two master badge
 * pieces, an item named badges and a block item for the badge box. Each field is a RegistryObject
 * holder whose item exists only after the register has fired, so readers such as CyriVexModTabs
 * call get() lazily inside callbacks. The two block helpers take the item's name from the block
 * holder's id and build the BlockItem inside a supplier, so the block is looked up only when the
 * item is created.
 */
package cyrivex.init;

import cyrivex.item.AegisBadgeItem;
import cyrivex.item.AphidBadgeItem;
import cyrivex.item.BadgeTemplateItem;
import cyrivex.item.BadgesItem;
import cyrivex.item.BlightBadgeItem;
import cyrivex.item.BugBadgeItem;
import cyrivex.item.CrestBadgeItem;
import cyrivex.item.DarkBadgeItem;
import cyrivex.item.DewdropBadgeItem;
import cyrivex.item.DragonBadgeItem;
import cyrivex.item.DuskBadgeItem;
import cyrivex.item.ElectricBadgeItem;
import cyrivex.item.EsperBadgeItem;
import cyrivex.item.FableBadgeItem;
import cyrivex.item.FairyBadgeItem;
import cyrivex.item.FightingBadgeItem;
import cyrivex.item.FireBadgeItem;
import cyrivex.item.FlyingBadgeItem;
import cyrivex.item.GardenBadgeItem;
import cyrivex.item.GhostBadgeItem;
import cyrivex.item.GlacierBadgeItem;
import cyrivex.item.GrassBadgeItem;
import cyrivex.item.GroundBadgeItem;
import cyrivex.item.HarmonyBadgeItem;
import cyrivex.item.IceBadgeItem;
import cyrivex.item.InfernoBadgeItem;
import cyrivex.item.MasterBadgeItem;
import cyrivex.item.MasterBadgePiece2Item;
import cyrivex.item.MasterBadgePieceItem;
import cyrivex.item.MeleeBadgeItem;
import cyrivex.item.MythosBadgeItem;
import cyrivex.item.NormalBadgeItem;
import cyrivex.item.PhantomBadgeItem;
import cyrivex.item.PoisonBadgeItem;
import cyrivex.item.PsychicBadgeItem;
import cyrivex.item.QuarryBadgeItem;
import cyrivex.item.RockBadgeItem;
import cyrivex.item.SandBadgeItem;
import cyrivex.item.SteelBadgeItem;
import cyrivex.item.TeslaBadgeItem;
import cyrivex.item.WaterBadgeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the mod. Fields register in declaration order, and no name may appear twice
 * in this namespace, or registration fails. A new item appears in no creative tab until
 * CyriVexModTabs lists it.
 */
public class CyriVexModItems {
	/**
	 * The namespace string matches the ones in CyriVexModBlocks and CyriVexModTabs, so the badge
	 * box block and its block item share an id under cobblemon_gym_badges.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cobblemon_gym_badges");
	public static final RegistryObject<Item> AEGIS_BADGE = REGISTRY.register("aegis_badge", AegisBadgeItem::new);
	/**
	 * CyriVexModTabs uses this item only to build its tab icon and never adds it as an entry, so
	 * it does not show among the tab's items.
	 */
	public static final RegistryObject<Item> BADGES = REGISTRY.register("badges", BadgesItem::new);
	public static final RegistryObject<Item> APHID_BADGE = REGISTRY.register("aphid_badge", AphidBadgeItem::new);
	public static final RegistryObject<Item> BLIGHT_BADGE = REGISTRY.register("blight_badge", BlightBadgeItem::new);
	public static final RegistryObject<Item> CREST_BADGE = REGISTRY.register("crest_badge", CrestBadgeItem::new);
	public static final RegistryObject<Item> DEWDROP_BADGE = REGISTRY.register("dewdrop_badge", DewdropBadgeItem::new);
	public static final RegistryObject<Item> DUSK_BADGE = REGISTRY.register("dusk_badge", DuskBadgeItem::new);
	public static final RegistryObject<Item> ESPER_BADGE = REGISTRY.register("esper_badge", EsperBadgeItem::new);
	public static final RegistryObject<Item> FABLE_BADGE = REGISTRY.register("fable_badge", FableBadgeItem::new);
	public static final RegistryObject<Item> GARDEN_BADGE = REGISTRY.register("garden_badge", GardenBadgeItem::new);
	public static final RegistryObject<Item> GLACIER_BADGE = REGISTRY.register("glacier_badge", GlacierBadgeItem::new);
	public static final RegistryObject<Item> HARMONY_BADGE = REGISTRY.register("harmony_badge", HarmonyBadgeItem::new);
	public static final RegistryObject<Item> INFERNO_BADGE = REGISTRY.register("inferno_badge", InfernoBadgeItem::new);
	public static final RegistryObject<Item> MASTER_BADGE = REGISTRY.register("master_badge", MasterBadgeItem::new);
	public static final RegistryObject<Item> MELEE_BADGE = REGISTRY.register("melee_badge", MeleeBadgeItem::new);
	public static final RegistryObject<Item> MYTHOS_BADGE = REGISTRY.register("mythos_badge", MythosBadgeItem::new);
	public static final RegistryObject<Item> PHANTOM_BADGE = REGISTRY.register("phantom_badge", PhantomBadgeItem::new);
	public static final RegistryObject<Item> QUARRY_BADGE = REGISTRY.register("quarry_badge", QuarryBadgeItem::new);
	public static final RegistryObject<Item> SAND_BADGE = REGISTRY.register("sand_badge", SandBadgeItem::new);
	public static final RegistryObject<Item> TESLA_BADGE = REGISTRY.register("tesla_badge", TeslaBadgeItem::new);
	/**
	 * CyriVexModTabs does not add this item, so the creative tab never shows it.
	 */
	public static final RegistryObject<Item> BADGE_TEMPLATE = REGISTRY.register("badge_template", BadgeTemplateItem::new);
	public static final RegistryObject<Item> MASTER_BADGE_PIECE = REGISTRY.register("master_badge_piece", MasterBadgePieceItem::new);
	public static final RegistryObject<Item> MASTER_BADGE_PIECE_2 = REGISTRY.register("master_badge_piece_2", MasterBadgePiece2Item::new);
	/**
	 * Reading CyriVexModBlocks.BADGE_BOX here loads that class first, so the block holder and its
	 * id already exist when this field is set. The item's name comes from that id instead of from
	 * a literal.
	 */
	public static final RegistryObject<Item> BADGE_BOX = block(CyriVexModBlocks.BADGE_BOX);
	public static final RegistryObject<Item> BUG_BADGE = REGISTRY.register("bug_badge", BugBadgeItem::new);
	public static final RegistryObject<Item> DARK_BADGE = REGISTRY.register("dark_badge", DarkBadgeItem::new);
	public static final RegistryObject<Item> DRAGON_BADGE = REGISTRY.register("dragon_badge", DragonBadgeItem::new);
	public static final RegistryObject<Item> ELECTRIC_BADGE = REGISTRY.register("electric_badge", ElectricBadgeItem::new);
	public static final RegistryObject<Item> FAIRY_BADGE = REGISTRY.register("fairy_badge", FairyBadgeItem::new);
	public static final RegistryObject<Item> FIGHTING_BADGE = REGISTRY.register("fighting_badge", FightingBadgeItem::new);
	public static final RegistryObject<Item> FIRE_BADGE = REGISTRY.register("fire_badge", FireBadgeItem::new);
	public static final RegistryObject<Item> FLYING_BADGE = REGISTRY.register("flying_badge", FlyingBadgeItem::new);
	public static final RegistryObject<Item> GHOST_BADGE = REGISTRY.register("ghost_badge", GhostBadgeItem::new);
	public static final RegistryObject<Item> GRASS_BADGE = REGISTRY.register("grass_badge", GrassBadgeItem::new);
	public static final RegistryObject<Item> GROUND_BADGE = REGISTRY.register("ground_badge", GroundBadgeItem::new);
	public static final RegistryObject<Item> ICE_BADGE = REGISTRY.register("ice_badge", IceBadgeItem::new);
	public static final RegistryObject<Item> NORMAL_BADGE = REGISTRY.register("normal_badge", NormalBadgeItem::new);
	public static final RegistryObject<Item> POISON_BADGE = REGISTRY.register("poison_badge", PoisonBadgeItem::new);
	public static final RegistryObject<Item> PSYCHIC_BADGE = REGISTRY.register("psychic_badge", PsychicBadgeItem::new);
	public static final RegistryObject<Item> ROCK_BADGE = REGISTRY.register("rock_badge", RockBadgeItem::new);
	public static final RegistryObject<Item> STEEL_BADGE = REGISTRY.register("steel_badge", SteelBadgeItem::new);
	public static final RegistryObject<Item> WATER_BADGE = REGISTRY.register("water_badge", WaterBadgeItem::new);

	/**
	 * Uses a fresh default Item.Properties for each call, so no two block items share one
	 * properties object.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The lambda captures both block and properties. block.get() runs only when the item register
	 * builds the item, so the block must already be registered by then, or the holder's get()
	 * fails.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
