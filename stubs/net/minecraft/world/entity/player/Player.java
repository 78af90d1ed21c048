// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

public class Player extends LivingEntity {
	final String name;

	public Player(net.minecraft.world.level.Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public String m_6302_() { return name; }

	public String toString() { return name; }
}
