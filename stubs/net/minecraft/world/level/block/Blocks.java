// Stand-in.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block("Air", 0), GRASS_BLOCK = new Block("Grass Block", 0), NETHERRACK = new Block("Netherrack", 0), TORCH = new Block("Torch", 14), f_50095_ = new Block("Oak Sign", 0);
}
