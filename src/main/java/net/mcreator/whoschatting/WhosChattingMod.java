/*
 * Mod entry point: the constructor fetches the mod event bus and attaches the sound, entity and
 * item deferred registers to it, so each register's entries are created when that bus fires
 * registration.
 */
package net.mcreator.whoschatting;

import net.mcreator.whoschatting.init.WhosChattingModEntities;
import net.mcreator.whoschatting.init.WhosChattingModItems;
import net.mcreator.whoschatting.init.WhosChattingModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("whos_chatting")
public class WhosChattingMod {
	public WhosChattingMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WhosChattingModSounds.REGISTRY.register(bus);
		WhosChattingModEntities.REGISTRY.register(bus);
		WhosChattingModItems.REGISTRY.register(bus);
	}
}
