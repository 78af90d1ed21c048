/*
 * Registers the Modelstalker body layer on the client-side mod bus. It binds LAYER_LOCATION to the
 * createBodyLayer factory during the layer definition event.
 */
package net.mcreator.whoschatting.init;

import net.mcreator.whoschatting.client.model.Modelstalker;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhosChattingModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelstalker.LAYER_LOCATION, Modelstalker::createBodyLayer);
	}
}
