/*
 * Runs a one-time setup the first time a player logs in to a world: while the world_loaded map
 * variable is false, it runs the b3_worldborder:wbset function on the server, then sets the flag
 * and syncs it. Login events pass their event to the private execute, and the public overload lets
 * other code trigger the same check without one.
 */
package net.mcreator.smp2i.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.smp2i.network.B3WorldborderModVariables;
import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DefaultborderProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The check runs against the level the logging-in player is in.
		execute(event, event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!B3WorldborderModVariables.MapVariables.get(world).world_loaded) {
			// Only a server level with a running server can run functions; for any other accessor
			// the function is skipped, but the flag below is still set.
			if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
				// If no function has this id the Optional is empty and nothing runs, without an
				// error.
				Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("b3_worldborder:wbset"));
				if (_fopt.isPresent()) {
					// The source uses permission level 4, an empty name and a position built from
					// three coordinates read from the level data, so commands in the function run
					// from that point with the highest permission level.
					_level.m_7654_().m_129890_().m_136112_(_fopt.get(),
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(world.m_6106_().m_6789_(), world.m_6106_().m_6527_(), world.m_6106_().m_6526_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null));
				}
			}
			// The flag is set after the attempt whether or not the function ran, so the function
			// is tried at most once per saved world; syncData is then called with the same level.
			B3WorldborderModVariables.MapVariables.get(world).world_loaded = true;
			B3WorldborderModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
