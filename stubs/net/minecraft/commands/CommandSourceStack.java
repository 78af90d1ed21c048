// Stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(ServerPlayer player, MinecraftServer server) {
	public boolean m_6761_(int level) { return player.permissionLevel >= level; }

	public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { player.m_213846_(message.get()); }

	/**
	 * Failure shown by a §c prefix; Minecraft styles the message red instead.
	 */
	public void m_81352_(Component message) { player.m_213846_(Component.m_237113_("§c" + message.getString())); }

	public Entity m_81373_() { return player; }
}
