package net.mcreator.whoschatting.procedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class WatcherRaycastProcedure {
	/**
	 * Acts only when Stalker may chat and the entity is a server player. The message and the cave
	 * sound fire only when the look ray hits a block, so looking at air stays silent.
	 */
	public static void triggerRaycastMessage(LevelAccessor world, Entity entity) {
		// Check whether Stalker must chat
		if (StalkerManagerProcedure.canStalkerChat()&& entity instanceof ServerPlayer player) {
			// Get where the player is looking
			HitResult ray = player.m_19907_(20.0, 0.0f, false);
			// if the player is actually looking at a block
			if (ray.m_6662_() == HitResult.Type.BLOCK) {
				// Find the position of the thing the player is looking at
				BlockPos hitPos = ((BlockHitResult) ray).m_82425_();
				// Find out what block we are looking at
				BlockState blockState = world.m_8055_(hitPos);
				// Converted to plain text because the message is built by string concatenation.
				String blockName = blockState.m_60734_().m_49954_().getString();
				// Get the player name
				String playerName = player.m_6302_();
				// Craft the message
				String message = "§e<[???]> " + playerName + ", why are you looking at that " + blockName + "?§r";
				// Send it to the player himself
				player.m_213846_(Component.m_237113_(message));
			// If the procedure has been triggered, Stalker should speak, thus play a cave sound
			StalkerManagerProcedure.tryPlayCaveSound(player);
			}
		}

	}
}
