/*
 * Builds the /whoschatting command tree, with s.m_6761_(2) on the root so every subcommand
 * inherits it. The toggle, speed and toggleonline subcommands write the static fields of
 * StalkerManagerProcedure, which the tick loop reads on its next tick. The trigger subcommands
 * call a watcher module at once, skipping the random roll in onServerTick but not the module's own
 * checks.
 */
package net.mcreator.whoschatting.procedure;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the /whoschatting command and its subcommands.
 */
@Mod.EventBusSubscriber
public class ModCommandsProcedure
{
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		dispatcher.register(Commands.m_82127_("whoschatting")
				.requires(s -> s.m_6761_(2))

				// 1. TOGGLE
				.then(Commands.m_82127_("toggle")
						.executes(ctx -> {
							// Turning isEnabled off stops the tick loop, broadcasts, cave sounds
							// and stalker spawns, since each of them checks it. isStalkerOnline
							// keeps its value.
							StalkerManagerProcedure.isEnabled = !StalkerManagerProcedure.isEnabled;
							String state = StalkerManagerProcedure.isEnabled ? "§aENABLED§r" : "§cDISABLED§r";
							ctx.getSource().m_288197_(() -> Component.m_237113_("§a[Who's Chatting] Mod is now " + state), true);
							return 1;
						}))

				// 2. SPEED
				.then(Commands.m_82127_("speed")
						.then(Commands.m_82129_("level", IntegerArgumentType.integer(1, 40))
								.executes(ctx -> {
									int speed = IntegerArgumentType.getInteger(ctx, "level");
									// Brigadier rejects values outside 1..40 before this runs, and
									// getAdjustedChance clamps to the same range. A speed of 10
									// makes every roll ten times likelier.
									StalkerManagerProcedure.speedMultiplier = speed;
									ctx.getSource().m_288197_(() -> Component.m_237113_("§a[Who's Chatting] Stalker speed set to: " + speed), true);
									return 1;
								})))

				// 3. TRIGGER - Tests
				.then(Commands.m_82127_("trigger")
						.then(Commands.m_82127_("raycast")
								.then(Commands.m_82129_("target", EntityArgument.m_91466_())
										.executes(ctx -> {
											ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
											// Passes the target's own m_9236_() as the world, the
											// same way onServerTick calls this module.
											WatcherRaycastProcedure.triggerRaycastMessage(target.m_9236_(), target);
											return 1;
										})))
						.then(Commands.m_82127_("condition")
								.then(Commands.m_82129_("target", EntityArgument.m_91466_())
										.executes(ctx -> {
											ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
											// Returns 1 even when triggerConditionMessage exits
											// early because canStalkerChat() is false, so success
											// does not mean a message was sent.
											ConditionWatcherProcedure.triggerConditionMessage(target);
											return 1;
										})))
						.then(Commands.m_82127_("darkness")
								.then(Commands.m_82129_("target", EntityArgument.m_91466_())
										.executes(ctx -> {
											ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
											DarknessWatcherProcedure.triggerDarknessMessage(target.m_9236_(), target);
											return 1;
										})))
						.then(Commands.m_82127_("spawnstalker")
								.then(Commands.m_82129_("target", EntityArgument.m_91466_())
										.executes(ctx -> {
											ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
											// Failure is reported through m_81352_ and returns 0.
											// trySpawnStalkerEntity returns false when the mod is
											// disabled, when a StalkerEntity is already in range,
											// or when the entity type gives null.
											if (!StalkerManagerProcedure.trySpawnStalkerEntity(target)) {
												ctx.getSource().m_81352_(Component.m_237113_("[Who's Chatting] No stalker spawned: mod disabled or one already near " + target.m_6302_()));
												return 0;
											}
											ctx.getSource().m_288197_(() -> Component.m_237113_("§a[Who's Chatting] Spawned stalker behind " + target.m_6302_()), true);
											return 1;
										})))

						// 4. TOGGLE ONLINE (under trigger)
						.then(Commands.m_82127_("toggleonline")
								.executes(ctx -> {
									// Flips only the chat gate read by canStalkerChat. Unlike the
									// random cycle in onServerTick, no joined or left message is
									// broadcast.
									StalkerManagerProcedure.isStalkerOnline = !StalkerManagerProcedure.isStalkerOnline;
									String status = StalkerManagerProcedure.isStalkerOnline ? "§aONLINE§r" : "§cOFFLINE§r";
									ctx.getSource().m_288197_(() -> Component.m_237113_("§a[Who's Chatting] Stalker status set to: " + status), true);
									return 1;
								})))
		);
	}
}
