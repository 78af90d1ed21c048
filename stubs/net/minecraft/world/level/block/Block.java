// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, int light) {
	public BlockState m_49966_() { return new BlockState(this); }

	public Component m_49954_() { return Component.m_237113_(name); }
}
