/*
 * Uncommon second tier of the unstable crystal; only its tooltip key differs.
 */
package net.mcreator.smp2i.item;

import net.minecraft.world.item.Rarity;

public class Unstablet2Item extends Unstablet1Item {
	public Unstablet2Item() {
		super(Rarity.UNCOMMON, "item.b3_worldborder.unstable_t2.description_0");
	}
}
