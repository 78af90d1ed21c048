// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class Goal {
	public void tick() {}

	public static class Selector {
		final List<Goal> goals = new ArrayList<>();

		/**
		 * Priority ignored and every goal ticks, unlike Minecraft's selector.
		 */
		public void m_25352_(int priority, Goal goal) { goals.add(goal); }

		public void tick() { goals.forEach(Goal::tick); }
	}
}
