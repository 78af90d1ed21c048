/*
 * Registers /stalkerspawn, which places one StalkerEntity 12 units against the sender's look
 * vector and tells the sender where. Unlike trySpawnStalkerEntity, it does not check isEnabled or
 * look for nearby stalkers. A sender that is not a player causes nothing, yet the command returns
 * 1.
 */
package net.mcreator.whoschatting.procedure;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.whoschatting.entity.StalkerEntity;
import net.mcreator.whoschatting.init.WhosChattingModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StalkerCommandProcedure
{
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		dispatcher.register(Commands.m_82127_("stalkerspawn")
				.requires(s -> s.m_6761_(2))
				.executes(ctx -> {
					CommandSourceStack source = ctx.getSource();
					Entity sender = source.m_81373_();

					if (sender instanceof ServerPlayer player) {
						ServerLevel level = player.m_284548_();
						Vec3 look = player.m_20154_();
						double distance = 12.0;

						// Example: a player at x 100, z 200 with f_82479_ 0 and f_82481_ 1 gives a
						// raw column of x 100, z 188.
						double rawX = player.m_20185_() - (look.f_82479_ * distance);
						double rawZ = player.m_20189_() - (look.f_82481_ * distance);

						BlockPos spawnPos = BlockPos.m_274561_(rawX, player.m_20186_(), rawZ);

						// If the start position fails m_60795_, it is moved to the
						// MOTION_BLOCKING_NO_LEAVES heightmap position of its column. Otherwise
						// the loop steps with m_7495_ while the next position still passes
						// m_60795_, and stops once m_123342_() reaches m_141937_().
						if (!level.m_8055_(spawnPos).m_60795_()) {
							spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnPos);
						} else {
							while (level.m_8055_(spawnPos.m_7495_()).m_60795_() && spawnPos.m_123342_() > level.m_141937_()) {
								spawnPos = spawnPos.m_7495_();
							}
						}

						StalkerEntity stalker = WhosChattingModEntities.STALKER.get().m_20615_(level);

						if (stalker != null) {
							stalker.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, player.m_146908_(), 0);
							level.m_7967_(stalker);
							player.m_213846_(Component.m_237113_("§a[WhosChatting] Forced stalker spawn behind you at "
									+ spawnPos.m_123341_() + ", " + spawnPos.m_123342_() + ", " + spawnPos.m_123343_()));
						} else {
							player.m_213846_(Component.m_237113_("§c[Error] Entity registry failed to create Stalker."));
						}
					}
					return 1;
				})
		);
	}
}
