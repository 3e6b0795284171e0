/*
 * Third unstable tier, also uncommon; only its tooltip key differs from tier two.
 */
package net.mcreator.smp2i.item;

import net.minecraft.world.item.Rarity;

public class Unstablet3Item extends Unstablet1Item {
	public Unstablet3Item() {
		super(Rarity.UNCOMMON, "item.b3_worldborder.unstable_t3.description_0");
	}
}
