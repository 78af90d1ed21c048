// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
	public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>();
	public static final Registry<Item> ITEMS = new Registry<>();

	static {
		// Only these three vanilla sounds are pre-registered, unlike the real registry, which
		// holds them all.
		for (String sound : List.of("ambient.cave", "entity.generic.hurt", "entity.generic.death"))
			SOUND_EVENTS.entries.put(ResourceLocation.parse(sound), SoundEvent.m_262824_(ResourceLocation.parse(sound)));
	}

	public static class Registry<T> {
		public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

		public T getValue(ResourceLocation id) { return entries.get(id); }

		public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
	}
}
