/*
 * Applies the outcome of finishing a hold on an unstable item: it removes one item from the stack,
 * deals 15 damage to the user, adds a short effect, puts the item type on cooldown for players and
 * completes the saymyname advancement for server players.
 */
package net.mcreator.smp2i.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RouletteProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// Without a user there is nothing to act on, so the stack is left untouched.
		if (entity == null)
			return;
		// The Item is read before shrinking because a stack emptied by the shrink reports air, and
		// the cooldown needs the real item.
		Item item = itemstack.m_41720_();
		itemstack.m_41774_(1);
		// The damage source comes from the level's damage-type registry; the amount 15 is the same
		// for every tier.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 15);
		// The effect is added only on the server side, for 10 ticks at amplifier 1.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1));
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(item, 50);
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("b3_worldborder:saymyname"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Each remaining criterion is awarded, which completes the advancement; a completed
			// one is skipped so nothing is re-awarded.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
