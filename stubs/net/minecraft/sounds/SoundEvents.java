// Stand-in.
package net.minecraft.sounds;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final Supplier<SoundEvent> f_11689_ = () -> ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("ambient.cave"));
}
