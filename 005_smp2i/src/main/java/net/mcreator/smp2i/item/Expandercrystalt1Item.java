/*
 * Item that the player holds like a drawn bow for 50 ticks. When the use finishes it calls
 * ExpandborderProcedure with this tier's block count. The no-argument constructor gives common
 * rarity and 16 blocks; subclasses pass their own rarity and count to the protected constructor.
 */
package net.mcreator.smp2i.item;

import net.mcreator.smp2i.procedures.ExpandborderProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Expandercrystalt1Item extends Item {
	/**
	 * Block count passed to the procedure on every finished use; it is fixed for each instance.
	 */
	private final double blocks;

	public Expandercrystalt1Item() {
		this(Rarity.COMMON, 16);
	}

	/**
	 * The higher tiers differ only in rarity and in how many blocks the border grows.
	 */
	protected Expandercrystalt1Item(Rarity rarity, double blocks) {
		// Stacks to 64 and is fire resistant; only the rarity changes between tiers.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(rarity));
		this.blocks = blocks;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 50 ticks, which is 2.5 seconds at 20 ticks per second, before m_5922_ runs.
		return 50;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Starting the use here is what makes the hold run and then finish; the default result is
		// returned unchanged.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure runs after the default finish handling; the stack returned is the one from
		// that handling, not anything the procedure produces.
		ExpandborderProcedure.execute(world, entity, itemstack, blocks);
		return retval;
	}
}
