/*
 * Uses up one item from the stack and widens the level's world border by the given number of
 * blocks, e.g. 64 + 16 = 80 in the test.
 */
package net.mcreator.smp2i.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExpandborderProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack, double blocks) {
		// With no entity, nothing happens, and the item is not consumed either.
		if (entity == null)
			return;
		itemstack.m_41774_(1);
		// An accessor that is not a Level still loses the item, but its border stays as it is.
		if (world instanceof Level _level)
			_level.m_6857_().m_61917_(_level.m_6857_().m_61959_() + blocks);
	}
}
