/*
 * Drives the random watcher behaviour from the server tick and holds the shared switches that the
 * other procedures and commands read and write. At the end of each tick, one weighted roll may
 * pick a random online player and apply one of six actions to them. A second, rarer roll flips
 * isStalkerOnline and broadcasts a join or leave line. The broadcast, cave sound, spawn and chance
 * helpers are public and are called by the watcher modules and commands.
 */
package net.mcreator.whoschatting.procedure;

import java.util.List;

import net.mcreator.whoschatting.entity.StalkerEntity;
import net.mcreator.whoschatting.init.WhosChattingModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Main controller for randomized watcher behaviors.
 *
 * This class triggers different “watcher” modules
 * (such as messages, sounds, and entity spawning)
 * based on a random chance each server tick.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StalkerManagerProcedure
{
	/**
	 * Master switch. When it is false, the tick loop, broadcasts, cave sounds, spawns and
	 * canStalkerChat all stop.
	 */
	public static boolean isEnabled = true;

	/**
	 * Gates chat only through canStalkerChat. Spawning in case 0 and broadcastToAll ignore it.
	 */
	public static boolean isStalkerOnline = true;
	public static int speedMultiplier = 1;

	// Base chance (0.015%) to trigger an event per tick
	private static final double BASE_TICK_CHANCE = 0.00015;

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Acting only in the END phase keeps the rolls to one set per server tick.
		if (event.phase != TickEvent.Phase.END || !isEnabled) return;

		// 1. Random Behavior Event (Chat/Spawn)
		if (Math.random() < getAdjustedChance(1.0)) {
			ServerPlayer target = getRandomOnlinePlayer();
			if (target != null) {
				// Pick a random action
				int roll = (int)(Math.random() * 6); // 0 to 5

				// roll is 0..5 because Math.random() stays below 1, so each action has a one in
				// six share. Modules that check canStalkerChat do nothing while offline, but case
				// 0 still spawns.
				switch (roll) {
					case 0 -> trySpawnStalkerEntity(target);
					case 1 -> WatcherRaycastProcedure.triggerRaycastMessage(target.m_9236_(), target);
					case 2 -> ConditionWatcherProcedure.triggerConditionMessage(target);
					case 3 -> DarknessWatcherProcedure.triggerDarknessMessage(target.m_9236_(), target);
					case 4 -> EquipmentWatcherProcedure.triggerEquipmentMessage(target);
					case 5 -> RandomChatProcedure.triggerRandomMessage(target);
				}
			}
		}

		// 2. FULL ONLINE/OFFLINE CYCLE
		// -------------------------------
		// Flips state at 2% of the behavior event chance
		if (Math.random() < getAdjustedChance(0.02)) {
			// Rolled each tick independently of the first roll. At speed 1 the chance is 0.00015 ×
			// 0.02 = 0.000003, fifty times rarer than a behaviour event. The broadcast runs after
			// the flip, so the left message still goes out.
			isStalkerOnline = !isStalkerOnline;

			String msg = isStalkerOnline ? "§e[???] joined the game§r" : "§e[???] left the game§r";
			broadcastToAll(msg);
		}
	}

	// --- HELPERS ---

	public static ServerPlayer getRandomOnlinePlayer() {
		if (ServerLifecycleHooks.getCurrentServer() == null) return null;
		List<ServerPlayer> players = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_();
		if (players.isEmpty()) return null;
		// Flooring Math.random() * size gives an index from 0 to size-1, so each player is equally
		// likely.
		return players.get((int) (Math.random() * players.size()));
	}

	public static void broadcastToAll(String text) {
		if (!isEnabled || ServerLifecycleHooks.getCurrentServer() == null) return;
		ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().forEach(p -> {
			p.m_213846_(Component.m_237113_(text));
			tryPlayCaveSound(p);
		});
	}

	public static void tryPlayCaveSound(Entity entity) {
		if (!isEnabled) return;
		// Entities that are not players never trigger it. Each call rolls its own 60% chance, so
		// every recipient of a broadcast rolls separately.
		if (entity instanceof ServerPlayer player && Math.random() < 0.6) {
			player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
					SoundEvents.f_11689_.get(), SoundSource.AMBIENT, 1.5F, 1.0F);
		}
	}

	public static boolean trySpawnStalkerEntity(Entity entity) {
		if (!isEnabled) return false;
		if (entity instanceof ServerPlayer player) {
			ServerLevel level = player.m_284548_();
			List<StalkerEntity> existingStalkers = level.m_45976_(StalkerEntity.class, player.m_20191_().m_82400_(50.0));

			// Only one stalker within 50 blocks of the player
			if (!existingStalkers.isEmpty()) return false;

			// Example: m_146908_() of 90 gives rad π/2, sin 1 and cos 0, so at distance 16 the
			// column is x + 16 with z unchanged. A value of 0 gives z − 16 instead. The heightmap
			// then sets the y value.
			double rad = Math.toRadians(player.m_146908_());
			// Spawn 14-20 blocks behind the player
			double distance = 14.0 + Math.random() * 6.0;

			double spawnX = player.m_20185_() + (Math.sin(rad) * distance);
			double spawnZ = player.m_20189_() - (Math.cos(rad) * distance);

			BlockPos targetPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274561_(spawnX, player.m_20186_(), spawnZ));

			StalkerEntity stalker = WhosChattingModEntities.STALKER.get().m_20615_(level);

			if (stalker != null) {
				stalker.m_7678_(targetPos.m_123341_() + 0.5, targetPos.m_123342_(), targetPos.m_123343_() + 0.5, player.m_146908_(), 0);
				level.m_7967_(stalker);

				//Debug msg
				System.out.println("[WhosChatting Debug] Spawning Stalker behind " + player.m_6302_() + " at " + targetPos);
				return true;
			}
		}
		return false;
	}

	public static boolean canStalkerChat() { return isEnabled && isStalkerOnline; }

	public static double getAdjustedChance(double relativeWeight) {
		// Clamps to 1..40 even if speedMultiplier is written outside the command's range. Example:
		// speed 40 with weight 1.0 gives 0.00015 × 40 = 0.006 per tick.
		double clampedSpeed = Math.max(1, Math.min(40, speedMultiplier));
		return BASE_TICK_CHANCE * clampedSpeed * relativeWeight;
	}
}
