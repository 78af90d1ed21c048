// Stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
	public final M model;

	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }

	public abstract ResourceLocation m_5478_(T entity);

	public void render(T entity, VertexConsumer buffer) {
		ResourceLocation texture = m_5478_(entity);
		// A missing texture file throws here, whereas Minecraft draws its missing-texture
		// placeholder instead.
		if (MobRenderer.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		model.m_6973_(entity, 0, 0, entity.tickCount, 0, 0);
		model.m_7695_(new PoseStack(), buffer, 15728880, 0, 1, 1, 1, 1);
	}
}
