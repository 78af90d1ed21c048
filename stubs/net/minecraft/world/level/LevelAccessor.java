// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor {
	net.minecraft.world.level.block.state.BlockState m_8055_(BlockPos pos);

	int m_45517_(LightLayer layer, BlockPos pos);

	default int m_46803_(BlockPos pos) { return Math.max(m_45517_(LightLayer.BLOCK, pos), m_45517_(LightLayer.SKY, pos)); }

	net.minecraft.world.Difficulty m_46791_();
}
