/*
 * Uncommon expander crystal; each use widens the world border by 32.
 */
package net.mcreator.smp2i.item;

import net.minecraft.world.item.Rarity;

public class Expandercrystalt2Item extends Expandercrystalt1Item {
	public Expandercrystalt2Item() {
		super(Rarity.UNCOMMON, 32);
	}
}
