// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	final BlockPos pos;

	public BlockHitResult(BlockPos pos) {
		super(Type.BLOCK);
		this.pos = pos;
	}

	public BlockPos m_82425_() { return pos; }
}
