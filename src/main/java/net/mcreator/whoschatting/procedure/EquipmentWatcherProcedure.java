package net.mcreator.whoschatting.procedure;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.AirItem;
import net.minecraft.world.item.ItemStack;

/**
 * Equipment-awareness module.
 *
 * Checks what the player is currently holding in their main hand
 * and decides whether to compliment the item choice or mock the
 * player for having an empty hand.
 */
public class EquipmentWatcherProcedure {

	/**
	 * Inspects the player's held item and sends a response message.
	 * If the player is holding nothing, a mocking message is sent.
	 * Otherwise, the message reacts to the held item.
	 *
	 * @param player The player being analyzed
	 */
	public static void triggerEquipmentMessage(ServerPlayer player)
	{
		// Do not send messages if either the module is disabled or the watcher is “offline”
		if (!StalkerManagerProcedure.canStalkerChat() || player == null) return;

		// Read the item currently held in the player's main hand
		ItemStack heldItem = player.m_21205_();

		// Exactly one of the two messages is built. The player then gets it privately, with a 60%
		// chance of the cave sound.
		String name = player.m_6302_();
		String message;

		// Empty hand case (Air counts as empty)
		if (heldItem.m_41720_() instanceof AirItem) {
			// Only AirItem counts as empty. Any other item, whatever its count, takes the else
			// branch.
			message = "§e<[???]> holding nothing, " + name + "? lowkey washed.§r";
		} else {
			// Extract the readable name of the held item
			String itemName = heldItem.m_41786_().getString();
			message = "§e<[???]> cool " + itemName + ", " + name + ". won't save you though.§r";
		}

		// Deliver the message privately
		player.m_213846_(Component.m_237113_(message));

		// Occasionally bring in the faint cave noise for extra unease
		StalkerManagerProcedure.tryPlayCaveSound(player);
	}
}
