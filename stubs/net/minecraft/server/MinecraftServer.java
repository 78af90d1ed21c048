// Stand-in.
package net.minecraft.server;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final ServerLevel overworld = new ServerLevel(Level.OVERWORLD, Blocks.GRASS_BLOCK), nether = new ServerLevel(Level.f_46429_, Blocks.NETHERRACK);
	final PlayerList playerList = new PlayerList();

	public MinecraftServer() {
		ServerLifecycleHooks.currentServer = this;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static void log(String line) { System.out.println(line.replaceAll("§.", "")); }

	public PlayerList m_6846_() { return playerList; }

	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		overworld.players.add(player);
		playerList.players.add(player);
		log(name + " joined the game at " + player.m_20183_());
		return player;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		nether.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void handle(ServerPlayer player, String line) {
		if (!line.startsWith("/")) {
			MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, line));
			// Chat is broadcast even if a listener cancels the ServerChatEvent, unlike Forge,
			// where cancelling suppresses the message.
			playerList.players.forEach(p -> p.m_213846_(Component.m_237113_("<" + player + "> " + line)));
		} else
			try {
				// Any exception, not only a syntax error, becomes a red chat line to the sender
				// instead of propagating.
				dispatcher.execute(line.substring(1), new CommandSourceStack(player, this));
			} catch (Exception e) {
				player.m_213846_(Component.m_237113_("§c" + e.getMessage()));
			}
	}

	public static class PlayerList {
		final List<ServerPlayer> players = new ArrayList<>();

		public List<ServerPlayer> m_11314_() { return players; }
	}
}
