/*
 * Defines the tier-4 unstable item, used by holding right-click with a bow animation. The use
 * override starts the hold, and the finish override runs only once the hold completes, handing the
 * stack and user to the roulette procedure, which consumes one item and applies its effects.
 */
package net.mcreator.smp2i.item;

import java.util.List;

import net.mcreator.smp2i.procedures.RouletteProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Unstablet4Item extends Item {
	public Unstablet4Item() {
		// Matches the tier-5 class except for RARE rarity and its tooltip key.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The hold lasts 50 ticks before the finish override fires, the same length as the
		// cooldown the roulette procedure sets.
		return 50;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Returning true makes every stack of this item show the enchantment glint.
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Adds one translated line after the default tooltip, resolved through the tier-4 lang
		// key.
		list.add(Component.m_237115_("item.b3_worldborder.unstable_t4.description_0"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Starting use here is what lets the finish override run later; the super result is
		// returned unchanged.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// retval is taken before the procedure runs; when super returns this same stack object,
		// the shrink done inside the procedure shows in the returned stack too.
		RouletteProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
