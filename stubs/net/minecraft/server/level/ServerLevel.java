// Stand-in.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ServerLevel extends Level {
	public ServerLevel(ResourceLocation dimension, Block ground) { super(dimension, false, ground); }
}
