package net.mcreator.whoschatting.procedure;

import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The "Echo Chamber" Module.
 *
 * Mechanic:
 * Listens to player chat. If the watcher is online, it has a random chance
 * to repeat the message in lowercase and with a Yellow name.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ChatCopycatProcedure
{
	/**
	 * Runs for every chat line on the server. About 3 in 10 lines are echoed to all players while
	 * the watcher is online, and each player may also hear the cave sound.
	 */
	@SubscribeEvent
	public static void onServerChat(ServerChatEvent event) {
		// Safety Check: Ensure Mod is Enabled and Entity is Online
		if (!StalkerManagerProcedure.canStalkerChat()) return;

		// --- COPYCAT LOGIC ---
		// 30% Chance to copycat
		if (Math.random() < 0.3) {
			// 1. Get the text
			// getRawText() returns the message exactly as the player typed it.
			String rawMessage = event.getRawText();

			// 2. Modify for atmosphere
			// We force it to lowercase to make it look "watery" or altered.
			String copycatMessage = "§e<[???]> " + rawMessage.toLowerCase() + "§r";

			// 3. Broadcast
			StalkerManagerProcedure.broadcastToAll(copycatMessage);
		}
	}
}
