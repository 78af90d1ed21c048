// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Connection f_8906_ = new Connection();
	public final List<String> chat = new ArrayList<>(), titles = new ArrayList<>();
	/**
	 * Every player starts at permission level 4, unlike a real server, where the level comes from
	 * the operator list.
	 */
	public int permissionLevel = 4;

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }

	public void m_213846_(Component message) {
		chat.add(message.getString());
		MinecraftServer.log("[chat to " + this + "] " + message.getString());
	}

	public ServerLevel m_284548_() { return (ServerLevel) level; }

	public class Connection {
		public void m_9829_(Packet<?> packet) {
			if (packet instanceof ClientboundSetTitleTextPacket title) {
				titles.add(title.text().getString());
				MinecraftServer.log("[title to " + ServerPlayer.this + "] " + title.text().getString());
			}
		}
	}
}
