/*
 * Registers the stalker entity type under the whos_chatting namespace and listens on the mod bus:
 * common setup queues StalkerEntity.init, and attribute creation binds the registered type to the
 * attributes StalkerEntity builds.
 */
package net.mcreator.whoschatting.init;

import net.mcreator.whoschatting.entity.StalkerEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WhosChattingModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "whos_chatting");
	/**
	 * setCustomClientFactory needs a StalkerEntity constructor that takes Forge's spawn message
	 * and a level, so the client can build the entity from its spawn packet.
	 */
	public static final RegistryObject<EntityType<StalkerEntity>> STALKER = REGISTRY.register("stalker",
			() -> EntityType.Builder.<StalkerEntity>m_20704_(StalkerEntity::new, MobCategory.MONSTER).setCustomClientFactory(StalkerEntity::new).m_20699_(0.6f, 1.8f).m_20712_("stalker"));

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers init to the main thread, because Forge may fire common setup on
		// parallel worker threads.
		event.enqueueWork(() -> StalkerEntity.init());
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// STALKER.get() is valid here because Forge fires attribute creation after the registry
		// events have filled the object.
		event.put(STALKER.get(), StalkerEntity.createAttributes().m_22265_());
	}
}
