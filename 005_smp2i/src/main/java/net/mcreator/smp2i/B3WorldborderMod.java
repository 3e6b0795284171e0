/*
 * Mod entry point: attaches the item and creative-tab deferred registers to the mod event bus so
 * that their entries get registered while the mod loads.
 */
package net.mcreator.smp2i;

import net.mcreator.smp2i.init.B3WorldborderModItems;
import net.mcreator.smp2i.init.B3WorldborderModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("b3_worldborder")
public class B3WorldborderMod {
	public B3WorldborderMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		B3WorldborderModItems.REGISTRY.register(bus);
		B3WorldborderModTabs.REGISTRY.register(bus);
	}
}
