// Stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public class ModelPart {
	public float f_104203_, f_104204_;
	final PartPose pose;
	final int cubes;
	final Map<String, ModelPart> children;

	public ModelPart(PartPose pose, int cubes, Map<String, ModelPart> children) {
		this.pose = pose;
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) { return children.get(name); }

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// One vertex per cube, ignoring rotations; Minecraft renders each cube's faces through the
		// pose stack.
		for (int i = 0; i < cubes; i++)
			buffer.vertex(pose.x(), pose.y(), pose.z());
		children.values().forEach(child -> child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
	}
}
