/*
 * Registers one creative-mode tab, smp_2_i, which shows the tier-1 expander crystal as its icon
 * and lists all ten mod items.
 */
package net.mcreator.smp2i.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class B3WorldborderModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "b3_worldborder");
	/**
	 * The icon and contents lambdas call get() only when the tab is built or shown, after item
	 * registration has finished; calling get() directly while these static fields initialise would
	 * fail because the items are not yet registered.
	 */
	public static final RegistryObject<CreativeModeTab> SMP_2_I = REGISTRY.register("smp_2_i",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.b3_worldborder.smp_2_i")).m_257737_(() -> new ItemStack(B3WorldborderModItems.EXPANDERCRYSTAL_T1.get()))
					.m_257501_((parameters, tabData) -> {
						// Items appear in the order added: the five crystal tiers, then the five
						// unstable tiers, so an item added to the items class shows here only if
						// it is also listed.
						tabData.m_246326_(B3WorldborderModItems.EXPANDERCRYSTAL_T1.get());
						tabData.m_246326_(B3WorldborderModItems.EXPANDERCRYSTAL_T2.get());
						tabData.m_246326_(B3WorldborderModItems.EXPANDERCRYSTAL_T3.get());
						tabData.m_246326_(B3WorldborderModItems.EXPANDERCRYSTAL_T4.get());
						tabData.m_246326_(B3WorldborderModItems.EXPANDERCRYSTAL_T5.get());
						tabData.m_246326_(B3WorldborderModItems.UNSTABLE_T1.get());
						tabData.m_246326_(B3WorldborderModItems.UNSTABLE_T2.get());
						tabData.m_246326_(B3WorldborderModItems.UNSTABLE_T3.get());
						tabData.m_246326_(B3WorldborderModItems.UNSTABLE_T4.get());
						tabData.m_246326_(B3WorldborderModItems.UNSTABLE_T5.get());
					}).m_257652_());
}
