// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public record SignText(Component... lines) {
	public SignText m_276913_(int line, Component text) {
		Component[] changed = lines.clone();
		changed[line] = text;
		return new SignText(changed);
	}
}
