// Stand-in.
package net.minecraftforge.event;

public record ServerChatEvent(net.minecraft.server.level.ServerPlayer getPlayer, String getRawText) {
}
