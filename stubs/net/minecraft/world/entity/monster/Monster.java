// Stand-in.
package net.minecraft.world.entity.monster;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Monster extends Mob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

	public static boolean m_219009_(LevelAccessor level, BlockPos pos, Random random) {
		return level.m_45517_(LightLayer.BLOCK, pos) == 0 && level.m_45517_(LightLayer.SKY, pos) <= random.nextInt(8);
	}
}
