// Stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class SignBlockEntity {
	final BlockPos pos;
	public SignText text = new SignText(Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""));

	public SignBlockEntity(BlockPos pos) { this.pos = pos; }

	public SignText m_277142_() { return text; }

	/**
	 * isFront ignored; one text side.
	 */
	public boolean m_276956_(SignText text, boolean isFront) {
		this.text = text;
		MinecraftServer.log("[sign] at " + pos + ": " + Arrays.toString(text.lines()));
		return true;
	}
}
