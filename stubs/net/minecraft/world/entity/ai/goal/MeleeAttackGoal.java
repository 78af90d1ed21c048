// Stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
	final Mob mob;
	final double speed;
	int cooldown;

	/**
	 * followEvenIfNotSeen is ignored.
	 */
	public MeleeAttackGoal(Mob mob, double speed, boolean followEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
	}

	public void tick() {
		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_())
			return;
		mob.m_21573_().m_5624_(target, speed);
		if (--cooldown <= 0 && mob.m_20280_(target) <= 4 * mob.type.width * mob.type.width + target.type.width) {
			cooldown = 20;
			mob.m_7327_(target);
		}
	}
}
