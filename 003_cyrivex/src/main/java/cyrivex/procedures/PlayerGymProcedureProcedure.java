/*
 * Handles a request to create a player gym. When the ALLOW_PLAYER_GYMS game rule is on, a player
 * entity gets one badge template; otherwise a player on the server side is told that player gyms
 * are not allowed. A null entity is ignored.
 */
package cyrivex.procedures;

import cyrivex.init.CyriVexModGameRules;
import cyrivex.init.CyriVexModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class PlayerGymProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(CyriVexModGameRules.ALLOW_PLAYER_GYMS)) {
			// giveItemToPlayer adds the stack to the inventory and drops whatever does not fit; an
			// entity that is not a player gets nothing and no message.
			if (entity instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(CyriVexModItems.BADGE_TEMPLATE.get()));
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("Player gyms are not allowed"), false);
		}
	}
}
