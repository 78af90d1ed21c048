/*
 * Runs a server-side stalker mob that starts passive, staying in place and facing the nearest
 * player within 32 blocks. It switches for good to a melee chase through becomeAggressive when a
 * player comes within 2 blocks, wins a one-time 20% roll by looking at it from within 7 blocks, or
 * damages it. A passive stalker is removed after 400 of its ticks, or after that player loses the
 * roll, which also leaves a sign with a random message. The boolean fields make the title and the
 * roll happen at most once per entity, and createAttributes starts the f_22279_ attribute at 0.0
 * until becomeAggressive raises it.
 */
package net.mcreator.whoschatting.entity;

import java.util.Comparator;

import net.mcreator.whoschatting.init.WhosChattingModEntities;
import net.mcreator.whoschatting.init.WhosChattingModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class StalkerEntity extends Monster {

	private boolean hasSentTitle = false;
	private boolean isAggressive = false;
	/**
	 * Set before the roll, so a player who keeps looking gets only one chance per stalker.
	 */
	private boolean hasTriggeredCoinFlip = false;
	/**
	 * Counts passive ticks only, because aggressive ticks return before it is incremented.
	 */
	private int lifetimeTicks = 0;
	/**
	 * Both modes share this counter, so the timing of the first chase sound depends on how many
	 * passive ticks were counted before it.
	 */
	private int soundTimer = 0;

	// creepy messages for the sign
	private static final String[] CREEPY_MESSAGES = {"i saw you", "im aware", "turn around", "watching you"};

	/**
	 * Builds the entity from the registered STALKER type, the same way as the type-based
	 * constructor; it pairs with the spawn packet returned by m_5654_.
	 */
	public StalkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WhosChattingModEntities.STALKER.get(), world);
	}

	public StalkerEntity(EntityType<StalkerEntity> type, Level world) {
		super(type, world);
		m_274367_(1.2f);
		f_21364_ = 5;
		m_21557_(false);  // AI stays enabled
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15, false));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Behaviour runs only when m_5776_ is false, and playSoundByName repeats the same check.
		if (!m_9236_().m_5776_()) {

			//AGGRESSIVE MODE AFTER EVENT
			if (isAggressive) {
				LivingEntity currentTarget = m_5448_();
				// A target that fails m_6084_ or passes m_21224_ ends the chase by removing the
				// stalker instead of letting it look for a new victim.
				if (currentTarget != null && (!currentTarget.m_6084_() || currentTarget.m_21224_())) {
					m_146870_();
					return;
				}

				// With no usable target, it picks the nearest player within 32 blocks; if there is
				// none, it stays aggressive but has nothing to chase.
				if (currentTarget == null || !currentTarget.m_6084_()) {
					Player closest = getClosestPlayer(32);
					if (closest != null) {
						m_6710_(closest);
					}
				}

				if (m_5448_() != null) {
					m_21573_().m_5624_(m_5448_(), 1.15);
					m_21563_().m_24960_(m_5448_(), 30.0f, 30.0f);

					// chase sound every 6 seconds
					soundTimer++;
					// At 20 ticks per second, every 120th counted tick is 6 seconds, and ticks
					// without a target are not counted.
					if (soundTimer % 120 == 0) {
						playSoundByName("chase", 2.0f, 1.0f);
					}
				}
				return;
			}

			// -------- PASSIVE MODE: stay put and stare --------

		
			m_6710_(null);
			// Dropping the target and halting navigation on every passive tick keeps the stalker
			// in place even though MeleeAttackGoal is registered.
			m_21573_().m_26573_();

			lifetimeTicks++;

			// The 401st passive tick removes it, which is about 20 seconds.
			if (lifetimeTicks > 400) {
				m_146870_();
				return;
			}

			Player nearestPlayer = getClosestPlayer(32);

			if (nearestPlayer != null) {
				double distance = m_20270_(nearestPlayer);

				// look at the player always
				m_21563_().m_24960_(nearestPlayer, 30.0f, 30.0f);

				// -------- TRIGGER 1 APPROACHING TITLE --------
				if (nearestPlayer instanceof ServerPlayer serverPlayer) {
					// Sent only once, on the first tick that the nearest player is within 20
					// blocks; later players get no title from this stalker.
					if (!hasSentTitle && distance <= 20.0) {
						sendTitleToPlayer(serverPlayer, "§c§lTURN AROUND");
						hasSentTitle = true;
					}
				}

				// breathing sound while approaching
				soundTimer++;
				// Every 80 counted ticks is 4 seconds, and only ticks with a player within 32
				// blocks count.
				if (soundTimer % 80 == 0) {
					playSoundByName("idlebreathing", 3.0f, 1.0f);
				}

				// TRIGGER 2 : player came within 2 blocks
				if (distance <= 2.0) {
					// Checked before the 7-block roll, so a player within 2 blocks triggers the
					// chase with no chance involved.
					becomeAggressive(nearestPlayer);
					return;
				}

				// TRIGGER 3 : WATCH probability 7 blocks, player looking directly
				if (distance <= 7.0 && !hasTriggeredCoinFlip) {
					Vec3 playerLook = nearestPlayer.m_20154_().m_82541_();
					Vec3 toStalker = m_20182_().m_82546_(nearestPlayer.m_146892_()).m_82541_();
					// dot compares the player's look direction with the direction from their eyes
					// to the stalker; for unit vectors, 0.6 is the cosine of about 53 degrees, the
					// half-width of the accepted cone.
					double dot = playerLook.m_82526_(toStalker);

					// only if the player is looking roughly toward the stalker
					if (dot > 0.6) {
						hasTriggeredCoinFlip = true;

						// 20% chance to punish if caught looking
						if (Math.random() < 0.2) {
							becomeAggressive(nearestPlayer);
						} else {
							playSoundByName("idlebreathing", 2.0f, 0.7f);
							placeCreepySign();
							m_146870_(); // disappears after the chance
						}
					}
				}
			}
		}
	}

	private Player getClosestPlayer(double range) {
		// Compares squared distances, so a range of 32 becomes 1024 and no square root is taken;
		// returns null when no player is in range.
		return m_9236_().m_6907_().stream().filter(p -> p.m_20280_(this) <= range * range)
				.min(Comparator.comparingDouble(p -> p.m_20280_(this)))
				.orElse(null);
	}

	@Override
	public boolean m_7327_(Entity target) {
		boolean hurt = super.m_7327_(target);
		if (hurt && target instanceof ServerPlayer player) {
			// Plays KILLS at the player's position only when this hit left them at zero health or
			// passing m_21224_.
			if (player.m_21224_() || player.m_21223_() <= 0.0F) {
				player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), WhosChattingModSounds.KILLS.get(), SoundSource.PLAYERS, 2.5f, 1.0f);
			}
		}
		return hurt;
	}

	@Override
	public boolean m_214076_(ServerLevel level, LivingEntity victim) {
		boolean result = super.m_214076_(level, victim);
		// Any Player victim, not only a ServerPlayer, gets the KILLS sound and removes this
		// stalker.
		if (victim instanceof Player player) {
			player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), WhosChattingModSounds.KILLS.get(), SoundSource.PLAYERS, 2.5f, 1.0f);
			this.m_146870_();
		}
		return result;
	}

	private void placeCreepySign() {
		//  ground level under the stalker
		BlockPos pos = this.m_20183_();
		// Walks down while the block passes m_60795_ and y is above m_141937_, then steps up one;
		// if the starting block fails m_60795_, the sign goes one block above the stalker.
		while (m_9236_().m_8055_(pos).m_60795_() && pos.m_123342_() > m_9236_().m_141937_()) {
			pos = pos.m_7495_();
		}
		pos = pos.m_7494_();  //sign on top of the ground

		//sign block
		m_9236_().m_7731_(pos, Blocks.f_50095_.m_49966_(), 3);

		// creepy message
		if (m_9236_().m_7702_(pos) instanceof SignBlockEntity signEntity) {
			// Math.random() is below 1, so the product cast to int runs from 0 to 3 and is always
			// a valid index.
			String randomMsg = CREEPY_MESSAGES[(int)(Math.random() * CREEPY_MESSAGES.length)];
			// Only the second line carries the red-prefixed message, and the other three lines are
			// blank.
			SignText text = signEntity.m_277142_()
					.m_276913_(0, Component.m_237113_(""))
					.m_276913_(1, Component.m_237113_("§c" + randomMsg))
					.m_276913_(2, Component.m_237113_(""))
					.m_276913_(3, Component.m_237113_(""));
			signEntity.m_276956_(text, true);
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any damage traced to a Player starts the chase once, and super.m_6469_ still runs either
		// way.
		if (source.m_7639_() instanceof Player player) {
			if (!isAggressive) {
				becomeAggressive(player);
			}
		}
		return super.m_6469_(source, amount);
	}

	private void becomeAggressive(Player target) {
		isAggressive = true;

		// A null target still sets the flag, raises the attribute and plays the sound.
		if (target != null) {
			m_6710_(target);
			m_21573_().m_5624_(target, 1.15);
		}

		if (this.m_21051_(Attributes.f_22279_) != null) {
			// Raises the f_22279_ base from the 0.0 set in createAttributes to 0.33.
			this.m_21051_(Attributes.f_22279_).m_22100_(0.33);
		}

		// chase start sound 
		playSoundByName("chasestart", 2.0f, 1.0f);

		if (target instanceof ServerPlayer serverPlayer) {
			sendTitleToPlayer(serverPlayer, "§4§lIT SAW YOU");
		}
	}

	private void playSoundByName(String soundName, float volume, float pitch) {
		if (m_9236_().m_5776_()) return;

		// The name is lowercased, so matching ignores case; an unknown name yields null and
		// nothing plays.
		SoundEvent sound = switch (soundName.toLowerCase()) {
			case "idlebreathing" -> WhosChattingModSounds.IDLEBREATHING.get();
			case "chasestart" -> WhosChattingModSounds.CHASESTART.get();
			case "chase" -> WhosChattingModSounds.CHASE.get();
			case "kills" -> WhosChattingModSounds.KILLS.get();
			default -> null;
		};

		if (sound != null) {
			m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.HOSTILE, volume, pitch);
		}
	}

	private void sendTitleToPlayer(ServerPlayer player, String text) {
		// The timing packet is sent before the text: 5, 30 and 10 ticks of fade-in, stay and
		// fade-out.
		player.f_8906_.m_9829_(
				new net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket(5, 30, 10));
		player.f_8906_.m_9829_(
				new net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket(Component.m_237113_(text)));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return WhosChattingModSounds.IDLEBREATHING.get();
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		// Hurt and death sounds are vanilla ones, looked up by id in the Forge registry on each
		// call.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.generic.death"));
	}

	public static void init() {
		// A spawn needs non-peaceful difficulty and needs both the Monster check and the Mob check
		// to pass.
		SpawnPlacements.m_21754_(WhosChattingModEntities.STALKER.get(),
				SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.0);
		builder = builder.m_22268_(Attributes.f_22276_, 20.0);
		builder = builder.m_22268_(Attributes.f_22284_, 2.0);
		builder = builder.m_22268_(Attributes.f_22281_, 6.0);
		builder = builder.m_22268_(Attributes.f_22277_, 48.0);
		return builder;
	}
}
