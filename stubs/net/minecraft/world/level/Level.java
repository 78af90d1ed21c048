// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.network.PlayMessages;

public class Level implements LevelAccessor {
	public static final ResourceLocation OVERWORLD = ResourceLocation.parse("overworld"), f_46429_ = ResourceLocation.parse("the_nether");
	final ResourceLocation dimension;
	final boolean client;
	final Block ground;
	final Map<BlockPos, BlockState> blocks = new HashMap<>();
	final Map<BlockPos, SignBlockEntity> signs = new HashMap<>();
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public long dayTime;
	public boolean thundering;
	public Difficulty difficulty = Difficulty.NORMAL;

	public Level(ResourceLocation dimension, boolean client, Block ground) {
		this.dimension = dimension;
		this.client = client;
		this.ground = ground;
	}

	public boolean m_5776_() { return client; }

	public List<? extends Player> m_6907_() { return players; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.y() < 64 && pos.y() >= m_141937_() ? ground : Blocks.AIR).m_49966_()); }

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		signs.remove(pos);
		if (state.m_60734_() == Blocks.f_50095_)
			signs.put(pos, new SignBlockEntity(pos));
		MinecraftServer.log(state.m_60734_().m_49954_().getString() + " placed at " + pos);
		return true;
	}

	public Object m_7702_(BlockPos pos) { return signs.get(pos); }

	public int m_141937_() { return -64; }

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(String.format("%s at %.1f %.1f %.1f", sound.location(), x, y, z));
		MinecraftServer.log("[sound] " + sounds.get(sounds.size() - 1));
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.removed && e.m_20191_().intersects(box)).map(type::cast).toList();
	}

	public boolean m_7967_(Entity entity) {
		entity.level = this;
		entities.add(entity);
		MinecraftServer.log("[added] " + entity);
		if (entity.m_5654_() instanceof PlayMessages.SpawnEntity packet)
			Launcher.spawnOnClient(packet);
		return true;
	}

	/**
	 * The heightmap type is ignored: the first non-air block from y 319 down counts, leaves
	 * included.
	 */
	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		int y = 319;
		while (y >= m_141937_() && m_8055_(new BlockPos(pos.x(), y, pos.z())).m_60795_())
			y--;
		return new BlockPos(pos.x(), y + 1, pos.z());
	}

	public boolean m_46470_() { return thundering; }

	/**
	 * Night is a fixed tick window here, 13000 up to 23000 of each 24000, rather than Minecraft's
	 * sky-darkness test.
	 */
	public boolean m_46462_() { return dayTime % 24000 >= 13000 && dayTime % 24000 < 23000; }

	public ResourceLocation m_46472_() { return dimension; }

	public int m_45517_(LightLayer layer, BlockPos pos) {
		if (layer == LightLayer.SKY)
			return dimension != OVERWORLD || m_5452_(null, pos).y() > pos.y() ? 0 : m_46462_() ? 4 : 15;
		int light = 0;
		for (BlockPos at : blocks.keySet())
			light = Math.max(light, m_8055_(at).m_60734_().light() - Math.abs(at.x() - pos.x()) - Math.abs(at.y() - pos.y()) - Math.abs(at.z() - pos.z()));
		return light;
	}

	public Difficulty m_46791_() { return difficulty; }

	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.removed)
				entity.m_8119_();
		entities.removeIf(entity -> {
			if (entity.removed)
				MinecraftServer.log("[removed] " + entity);
			return entity.removed;
		});
	}
}
