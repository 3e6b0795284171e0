/*
 * Holds the deferred menu-type register for the cobblemon_gym_badges namespace and its one entry,
 * the badge box menu. The entry is built with IForgeMenuType so that its constructor receives the
 * extra-data buffer.
 */
package cyrivex.init;

import cyrivex.world.inventory.BadgeBoxGuiMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CyriVexModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cobblemon_gym_badges");
	/**
	 * BadgeBoxGuiMenu::new matches the (id, inventory, buffer) shape; on the client the buffer
	 * carries the block position written by openScreen.
	 */
	public static final RegistryObject<MenuType<BadgeBoxGuiMenu>> BADGE_BOX_GUI = REGISTRY.register("badge_box_gui", () -> IForgeMenuType.create(BadgeBoxGuiMenu::new));
}
