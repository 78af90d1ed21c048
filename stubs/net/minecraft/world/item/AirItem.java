// Stand-in.
package net.minecraft.world.item;

public class AirItem extends Item {
	public AirItem() { super(new Properties()); }
}
