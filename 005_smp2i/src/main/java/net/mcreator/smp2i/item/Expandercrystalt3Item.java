/*
 * Uncommon expander crystal; each use widens the world border by 64.
 */
package net.mcreator.smp2i.item;

import net.minecraft.world.item.Rarity;

public class Expandercrystalt3Item extends Expandercrystalt1Item {
	public Expandercrystalt3Item() {
		super(Rarity.UNCOMMON, 64);
	}
}
