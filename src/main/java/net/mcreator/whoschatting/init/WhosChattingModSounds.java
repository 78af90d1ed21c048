/*
 * Declares the whos_chatting sound event registry with four entries: idlebreathing, chasestart,
 * chase and kills. Each registry name matches the path of the ResourceLocation built in its
 * supplier. Each supplier runs only when the DeferredRegister creates its entry, so none of these
 * objects holds a value before registration.
 */
package net.mcreator.whoschatting.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WhosChattingModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "whos_chatting");
	public static final RegistryObject<SoundEvent> IDLEBREATHING = REGISTRY.register("idlebreathing",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("whos_chatting", "idlebreathing")));
	public static final RegistryObject<SoundEvent> CHASESTART = REGISTRY.register("chasestart", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("whos_chatting", "chasestart")));
	public static final RegistryObject<SoundEvent> CHASE = REGISTRY.register("chase", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("whos_chatting", "chase")));
	public static final RegistryObject<SoundEvent> KILLS = REGISTRY.register("kills", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("whos_chatting", "kills")));
}
