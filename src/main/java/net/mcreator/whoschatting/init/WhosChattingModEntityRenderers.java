/*
 * Registers StalkerRenderer as the renderer for the STALKER entity type. It runs when the renderer
 * registration event fires on the mod bus, and only on the client side because of Dist.CLIENT.
 */
package net.mcreator.whoschatting.init;

import net.mcreator.whoschatting.client.renderer.StalkerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WhosChattingModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(WhosChattingModEntities.STALKER.get(), StalkerRenderer::new);
	}
}
