// Stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public record ItemStack(Item m_41720_) {
	public static final ItemStack EMPTY = new ItemStack(new AirItem());

	public Component m_41786_() { return Component.m_237113_(m_41720_ instanceof AirItem ? "Air" : "item." + ForgeRegistries.ITEMS.getKey(m_41720_).toString().replace(':', '.')); }
}
