/*
 * On the client only, hands the badge box menu type and BadgeBoxGuiScreen's constructor to
 * MenuScreens.m_96206_ during client setup. ScreenAccessor is a callback type that screens can
 * implement to receive element state.
 */
package cyrivex.init;

import cyrivex.client.gui.BadgeBoxGuiScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CyriVexModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the call to the main thread after the parallel setup handlers finish,
		// so it does not run on a mod-loading worker thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(CyriVexModMenus.BADGE_BOX_GUI.get(), BadgeBoxGuiScreen::new);
		});
	}

	/**
	 * A caller names the element by an int kind and a String name, and passes its state as a plain
	 * Object, so the implementing screen has to check the type and cast it.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
