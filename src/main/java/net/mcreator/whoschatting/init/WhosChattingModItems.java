/*
 * Declares the whos_chatting item registry, which holds a single spawn egg for STALKER. The egg is
 * given the RegistryObject itself rather than the entity type it holds, and -1 for both colour
 * arguments.
 */
package net.mcreator.whoschatting.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WhosChattingModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "whos_chatting");
	public static final RegistryObject<Item> STALKER_SPAWN_EGG = REGISTRY.register("stalker_spawn_egg", () -> new ForgeSpawnEggItem(WhosChattingModEntities.STALKER, -1, -1, new Item.Properties()));
}
