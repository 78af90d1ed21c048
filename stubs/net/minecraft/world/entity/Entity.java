// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
	public final EntityType<?> type;
	public Level level;
	public double x, y, z;
	public float yRot, xRot;
	public boolean removed;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level m_9236_() { return level; }

	public void m_8119_() { tickCount++; }

	/**
	 * Step height is ignored in this stub, while Minecraft stores it for walking up blocks.
	 */
	public void m_274367_(float maxUpStep) {}

	public Packet<ClientGamePacketListener> m_5654_() { return null; }

	public void m_146870_() { removed = true; }

	public boolean m_6084_() { return !removed; }

	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

	public double m_20280_(Entity other) {
		Vec3 d = m_20182_().m_82546_(other.m_20182_());
		return d.m_82526_(d);
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20182_() { return new Vec3(x, y, z); }

	/**
	 * Eye height is 0.9 of the type's height here; Minecraft's default is 0.85.
	 */
	public Vec3 m_146892_() { return new Vec3(x, y + type.height * 0.9, z); }

	public double m_20185_() { return x; }

	public double m_20186_() { return y; }

	public double m_20189_() { return z; }

	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

	public float m_146908_() { return yRot; }

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }

	/**
	 * Partial ticks and the fluids flag are ignored, and blocks are found by sampling every 0.05
	 * along the look ray.
	 */
	public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
		Vec3 eye = m_146892_(), look = m_20154_();
		for (double d = 0; d <= distance; d += 0.05) {
			BlockPos pos = BlockPos.m_274561_(eye.f_82479_ + look.f_82479_ * d, eye.f_82480_ + look.f_82480_ * d, eye.f_82481_ + look.f_82481_ * d);
			if (!level.m_8055_(pos).m_60795_())
				return new BlockHitResult(pos);
		}
		return new HitResult(HitResult.Type.MISS);
	}

	public String toString() { return String.format("%s at %.1f %.1f %.1f", ForgeRegistries.ENTITY_TYPES.getKey(type), x, y, z); }
}
