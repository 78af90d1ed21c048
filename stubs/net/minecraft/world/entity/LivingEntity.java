// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	final Map<String, AttributeSupplier.Instance> attributes = new HashMap<>();
	public float health;
	public ItemStack mainHand = ItemStack.EMPTY;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		type.attributes.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeSupplier.Instance(value)));
		health = (float) m_21051_(Attributes.f_22276_).value;
	}

	public AttributeSupplier.Instance m_21051_(String attribute) { return attributes.get(attribute); }

	public float m_21223_() { return health; }

	public boolean m_21224_() { return health <= 0; }

	public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }

	public ItemStack m_21205_() { return mainHand; }

	public boolean m_214076_(ServerLevel level, LivingEntity victim) { return true; }

	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || m_21224_())
			return false;
		// Damage comes straight off health here, with no armour, resistance or invulnerability
		// checks.
		health -= amount;
		SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
		if (sound != null)
			level.m_6263_(null, x, y, z, sound, SoundSource.HOSTILE, 1.0f, 1.0f);
		if (m_21224_()) {
			MinecraftServer.log(this + " died");
			if (source.m_7639_() instanceof LivingEntity killer)
				killer.m_214076_((ServerLevel) level, this);
			// The entity is removed at once, unlike Minecraft, where a dying mob disappears only
			// after its 20-tick death animation.
			if (!(this instanceof Player))
				m_146870_();
		}
		return true;
	}

	public MobType m_6336_() { return MobType.f_21640_; }

	public SoundEvent m_7975_(DamageSource source) { return null; }

	public SoundEvent m_5592_() { return null; }
}
