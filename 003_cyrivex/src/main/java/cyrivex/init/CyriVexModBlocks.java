/*
 * Creates the block register for the cobblemon_gym_badges namespace, holding one block, badge_box,
 * built by BadgeBoxBlock::new. CyriVexModItems gives that block its item.
 */
package cyrivex.init;

import cyrivex.block.BadgeBoxBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CyriVexModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cobblemon_gym_badges");
	public static final RegistryObject<Block> BADGE_BOX = REGISTRY.register("badge_box", BadgeBoxBlock::new);
}
