/*
 * Registers the mod's ten items under the b3_worldborder namespace: five expander crystal tiers
 * and five unstable tiers. Each entry holds a supplier, so no Item is built until the Forge item
 * registry fills, and get() on these fields only works after that point. The creative tab class
 * reads these fields through get() inside its own suppliers.
 */
package net.mcreator.smp2i.init;

import net.mcreator.smp2i.item.Expandercrystalt1Item;
import net.mcreator.smp2i.item.Expandercrystalt2Item;
import net.mcreator.smp2i.item.Expandercrystalt3Item;
import net.mcreator.smp2i.item.Expandercrystalt4Item;
import net.mcreator.smp2i.item.Expandercrystalt5Item;
import net.mcreator.smp2i.item.Unstablet1Item;
import net.mcreator.smp2i.item.Unstablet2Item;
import net.mcreator.smp2i.item.Unstablet3Item;
import net.mcreator.smp2i.item.Unstablet4Item;
import net.mcreator.smp2i.item.Unstablet5Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class B3WorldborderModItems {
	/**
	 * Entries only take effect once this register is added to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "b3_worldborder");
	/**
	 * Each registry name becomes an id such as b3_worldborder:expandercrystal_t1 and must match
	 * the item's model, texture and lang keys; renaming one changes the id that saved stacks refer
	 * to.
	 */
	public static final RegistryObject<Item> EXPANDERCRYSTAL_T1 = REGISTRY.register("expandercrystal_t1", () -> new Expandercrystalt1Item());
	public static final RegistryObject<Item> EXPANDERCRYSTAL_T2 = REGISTRY.register("expandercrystal_t2", () -> new Expandercrystalt2Item());
	public static final RegistryObject<Item> EXPANDERCRYSTAL_T3 = REGISTRY.register("expandercrystal_t3", () -> new Expandercrystalt3Item());
	public static final RegistryObject<Item> EXPANDERCRYSTAL_T4 = REGISTRY.register("expandercrystal_t4", () -> new Expandercrystalt4Item());
	public static final RegistryObject<Item> EXPANDERCRYSTAL_T5 = REGISTRY.register("expandercrystal_t5", () -> new Expandercrystalt5Item());
	/**
	 * The unstable tiers share one use flow through the roulette procedure, and their names match
	 * the tooltip keys their item classes build, such as
	 * item.b3_worldborder.unstable_t4.description_0.
	 */
	public static final RegistryObject<Item> UNSTABLE_T1 = REGISTRY.register("unstable_t1", () -> new Unstablet1Item());
	public static final RegistryObject<Item> UNSTABLE_T2 = REGISTRY.register("unstable_t2", () -> new Unstablet2Item());
	public static final RegistryObject<Item> UNSTABLE_T3 = REGISTRY.register("unstable_t3", () -> new Unstablet3Item());
	public static final RegistryObject<Item> UNSTABLE_T4 = REGISTRY.register("unstable_t4", () -> new Unstablet4Item());
	public static final RegistryObject<Item> UNSTABLE_T5 = REGISTRY.register("unstable_t5", () -> new Unstablet5Item());
}
