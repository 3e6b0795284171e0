/*
 * Declares the allowPlayerGyms game rule in the UPDATES category as a GameRules.BooleanValue built
 * from false. ALLOW_PLAYER_GYMS is the key used to look it up.
 */
package cyrivex.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CyriVexModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> ALLOW_PLAYER_GYMS = GameRules.m_46189_("allowPlayerGyms", GameRules.Category.UPDATES,
			GameRules.BooleanValue.m_46250_(false));
}
