/*
 * Draws every StalkerEntity with a Modelstalker model built from its LAYER_LOCATION, a 0.5 shadow
 * radius, and one fixed texture path in the whos_chatting namespace.
 */
package net.mcreator.whoschatting.client.renderer;

import net.mcreator.whoschatting.client.model.Modelstalker;
import net.mcreator.whoschatting.entity.StalkerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StalkerRenderer extends MobRenderer<StalkerEntity, Modelstalker<StalkerEntity>> {

	public StalkerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelstalker<>(context.m_174023_(Modelstalker.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(StalkerEntity entity) {
		// The entity argument is not read, so every stalker looks the same.
		return ResourceLocation.parse("whos_chatting:textures/entities/player.png");
	}

}
