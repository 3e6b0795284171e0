/*
 * Epic expander crystal; one use widens the border by 256, e.g. 80 to 336.
 */
package net.mcreator.smp2i.item;

import net.minecraft.world.item.Rarity;

public class Expandercrystalt5Item extends Expandercrystalt1Item {
	public Expandercrystalt5Item() {
		super(Rarity.EPIC, 256);
	}
}
