/*
 * Mod entry point: attaches the deferred registers for blocks, items, creative tabs and menus to
 * the mod event bus so that their entries get registered while the mod loads.
 */
package cyrivex;

import cyrivex.init.CyriVexModBlocks;
import cyrivex.init.CyriVexModItems;
import cyrivex.init.CyriVexModMenus;
import cyrivex.init.CyriVexModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cobblemon_gym_badges")
public class CyriVexMod {
	public CyriVexMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CyriVexModBlocks.REGISTRY.register(bus);
		CyriVexModItems.REGISTRY.register(bus);
		CyriVexModTabs.REGISTRY.register(bus);
		CyriVexModMenus.REGISTRY.register(bus);
	}
}
