package net.mcreator.whoschatting.procedure;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Condition-aware message module.
 *
 * Sends a context-sensitive message based on the player's
 * environment and status (like thunderstorms, night, or low health).
 */
public class ConditionWatcherProcedure {

	/**
	 * Sends a message to the player based on their surroundings or vitals.
	 * The watcher adapts its tone depending on the world conditions.
	 *
	 * @param player The player to watch
	 */
	public static void triggerConditionMessage(ServerPlayer player)
	{
		// Do not send messages if either the module is disabled or the watcher is “offline”
		if (!StalkerManagerProcedure.canStalkerChat() || player == null) return;

		String name = player.m_6302_();
		Level level = player.m_9236_();
		String message;

		// Low health gives the strongest emotional response
		if (player.m_21223_() <= 6.0F) {
			// Branches are tried in order and the first match wins, so a player at 6.0 or less
			// during a storm at night gets only this line.
			message = "§e<[???]> " + name + ", be careful, you are weak...§r";
		}
		// Environmental context is checked only if the player is relatively healthy
		else if (level.m_46470_()) {
			message = "§e<[???]> thunderstorms won't help., " + name + ".§r";
		} else if (level.m_46462_()) {
			message = "§e<[???]> darkness lingers, " + name + ".§r";
		} else if (level.m_46472_() == Level.f_46429_) {
			// Reached only when none of the earlier health, storm or night checks matched.
			message = "§e<[???]> " + name + ", it's hot down here, isn't it?§r";
		}
		// If no specific conditions apply, fall back to a neutral message
		else {
			// Every path assigns message, so each call sends exactly one line.
			message = "§e<[???]> come out, come out wherever you are, " + name + ".§r";
		}

		// Deliver the message privately
		player.m_213846_(Component.m_237113_(message));

		// Occasionally bring in the faint cave noise for extra unease
		StalkerManagerProcedure.tryPlayCaveSound(player);
	}
}
