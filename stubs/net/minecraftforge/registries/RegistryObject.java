// Stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	final net.minecraft.resources.ResourceLocation id;
	T value;

	RegistryObject(net.minecraft.resources.ResourceLocation id) { this.id = id; }

	public T get() { return Objects.requireNonNull(value, "Registry Object not present: " + id); }
}
