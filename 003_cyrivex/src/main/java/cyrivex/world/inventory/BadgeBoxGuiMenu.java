/*
 * Badge box menu with no slots. It keeps the block position read from the extra-data buffer, stays
 * valid for any player, and answers every quick-move with an empty stack so that no items move.
 */
package cyrivex.world.inventory;

import cyrivex.init.CyriVexModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class BadgeBoxGuiMenu extends AbstractContainerMenu {
	public BlockPos pos;

	public BadgeBoxGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CyriVexModMenus.BADGE_BOX_GUI.get(), id);
		// With a null buffer pos stays null, so code that reads pos must handle that case.
		if (extraData != null)
			this.pos = extraData.m_130135_();
	}

	@Override
	public boolean m_6875_(Player player) {
		// Returning true keeps the menu open until the player closes it, wherever the player goes.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// An empty result ends the quick-move handling at once; there are no slots to move items
		// between.
		return ItemStack.f_41583_;
	}
}
