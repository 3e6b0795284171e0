/*
 * Rare expander crystal; each use widens the world border by 128.
 */
package net.mcreator.smp2i.item;

import net.minecraft.world.item.Rarity;

public class Expandercrystalt4Item extends Expandercrystalt1Item {
	public Expandercrystalt4Item() {
		super(Rarity.RARE, 128);
	}
}
