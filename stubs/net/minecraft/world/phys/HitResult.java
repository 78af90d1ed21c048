// Stand-in.
package net.minecraft.world.phys;

public class HitResult {
	final Type type;

	public HitResult(Type type) { this.type = type; }

	public Type m_6662_() { return type; }

	public enum Type {
		/**
		 * There is no entity hit type here, unlike the game's three kinds.
		 */
		MISS, BLOCK
	}
}
