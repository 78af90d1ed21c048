package net.mcreator.whoschatting.procedure;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * The "Presence" Module.
 *
 * Mechanic:
 * Sends harmless but psychologically unsettling messages to the player.
 * Used together with the Stalker Manager Procedure.
 */
public class RandomChatProcedure
{
	public static void triggerRandomMessage(ServerPlayer player)
	{
		if (!StalkerManagerProcedure.canStalkerChat() || player == null) return;

		// List of messages
		String name = player.m_6302_(); // Get player's username
		String[] messages = {
				"§e<[???]> turn around, " + name + "§r",
				"§e<[???]> im right behind you, " + name + "§r",
				"§e<[???]> stop moving, " + name + "§r",
				"§e<[???]> do you hear that, " + name + "?§r",
				"§e<[???]> don't look up, " + name + "§r"
		};

		// Select a random message
		String msg = messages[(int) (Math.random() * messages.length)];

		// Send the message privately
		player.m_213846_(Component.m_237113_(msg));

		// Try to bring in the faint cave noise for extra unease
		StalkerManagerProcedure.tryPlayCaveSound(player);
	}
}
