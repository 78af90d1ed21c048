package net.mcreator.whoschatting.procedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Darkness-awareness module.
 *
 * Checks the player's current light level and reacts
 * if they are standing in a dark or poorly lit area.
 */
public class DarknessWatcherProcedure {

	/**
	 * Sends a message if the player is in a dark place.
	 * Only triggers for server-side players.
	 *
	 * @param world  The world the player is currently in
	 * @param entity The entity triggering this check
	 */
	public static void triggerDarknessMessage(LevelAccessor world, Entity entity)
	{
		// Do not send messages if either the module is disabled or the watcher is “offline”
		if (!StalkerManagerProcedure.canStalkerChat()) return;

		// Only server-side players should receive this message
		if (entity instanceof ServerPlayer player) {

			// Convert entity position to a block location
			BlockPos pos = BlockPos.m_274561_(
					player.m_20185_(),
					player.m_20186_(),
					player.m_20189_()
			);

			// Read the light level from torches, lava, etc. and from the sky at this time of day
			int light = world.m_46803_(pos);

			// If the light is very low, the environment is considered "dark"
			if (light <= 4) {

				// The threshold is inclusive: light 4 sends the message and 5 does not. Non-player
				// entities and brighter spots return with no message and no sound.
				String name = player.m_6302_();
				String message = "§e<[???]> " + name + ", don't forget torches...§r";

				// Send the message privately
				player.m_213846_(Component.m_237113_(message));

				// Occasionally bring in the faint cave noise for extra unease
				StalkerManagerProcedure.tryPlayCaveSound(player);
			}
		}
	}
}
