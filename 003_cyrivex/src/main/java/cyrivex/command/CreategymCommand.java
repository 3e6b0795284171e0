/*
 * Registers a creategym command with no arguments, which hands the command source's level and
 * entity to PlayerGymProcedureProcedure.execute.
 */
package cyrivex.command;

import cyrivex.procedures.PlayerGymProcedureProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CreategymCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("creategym").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// A source with no entity, such as the server console, gets a fake player when
					// the level is a ServerLevel. In any other level the procedure can receive
					// null.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);

					PlayerGymProcedureProcedure.execute(world, entity);
					// Every run returns 0, whatever the procedure did.
					return 0;
				}));
	}
}
