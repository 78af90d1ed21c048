// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor {
	net.minecraft.world.level.block.state.BlockState m_8055_(BlockPos pos);

	int m_45517_(LightLayer layer, BlockPos pos);

	net.minecraft.world.Difficulty m_46791_();
}
