// Stand-in.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.Heightmap;

public class Mob extends LivingEntity {
	public final Goal.Selector f_21345_ = new Goal.Selector();
	protected int f_21364_;
	boolean noAi;
	LivingEntity target;
	final PathNavigation navigation = new PathNavigation();
	final LookControl lookControl = new LookControl();

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {}

	public void m_21557_(boolean noAi) { this.noAi = noAi; }

	public LivingEntity m_5448_() { return target; }

	public void m_6710_(LivingEntity target) { this.target = target; }

	public PathNavigation m_21573_() { return navigation; }

	public LookControl m_21563_() { return lookControl; }

	public SoundEvent m_7515_() { return null; }

	public boolean m_7327_(Entity target) { return target.m_6469_(new DamageSource(this), (float) m_21051_(Attributes.f_22281_).value); }

	public void m_8119_() {
		super.m_8119_();
		if (!noAi && !level.m_5776_()) {
			f_21345_.tick();
			navigation.tick();
		}
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Only max health and movement speed are set, whereas Minecraft's mob attributes also
		// include follow range and others.
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22279_, 0.7);
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, SpawnPlacements.SpawnType reason, BlockPos pos, Random random) {
		return !level.m_8055_(pos.m_7495_()).m_60795_();
	}

	public class PathNavigation {
		Entity goal;
		double speed;

		public void m_5624_(Entity goal, double speed) {
			this.goal = goal;
			this.speed = speed;
		}

		public void m_26573_() { goal = null; }

		void tick() {
			if (goal == null)
				return;
			double dx = goal.x - x, dz = goal.z - z, distance = Math.sqrt(dx * dx + dz * dz);
			// Movement runs in a straight line toward the goal and stops one block short, with no
			// pathfinding around obstacles.
			double step = Math.min(speed * m_21051_(Attributes.f_22279_).value, distance - 1);
			if (step > 0) {
				x += dx / distance * step;
				z += dz / distance * step;
				y = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, m_20183_()).y();
			}
		}
	}

	public class LookControl {
		/**
		 * Yaw snaps to the target at once and the yaw and pitch limits are ignored, unlike
		 * Minecraft's gradual turning.
		 */
		public void m_24960_(Entity entity, float maxYaw, float maxPitch) { yRot = (float) Math.toDegrees(Math.atan2(entity.z - z, entity.x - x)) - 90; }
	}
}
