/*
 * Runs the mod against a scripted server with one player, Dev, in the overworld. Each test resets
 * the static switches imported from StalkerManagerProcedure, since they outlive a test. It then
 * drives the mod by chat commands through run, by direct calls to the watcher procedures, or by
 * ticking. Outcomes are read from Dev's chat and titles and from the level's sounds, entities and
 * signs.
 */
package net.mcreator.whoschatting;

import static net.mcreator.whoschatting.procedure.StalkerManagerProcedure.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.mcreator.whoschatting.entity.StalkerEntity;
import net.mcreator.whoschatting.init.*;
import net.mcreator.whoschatting.procedure.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class WhosChattingTest {
	MinecraftServer server;
	ServerPlayer dev;
	ServerLevel level;

	@BeforeEach
	void start() throws Exception {
		Launcher.load();
		isEnabled = isStalkerOnline = true;
		speedMultiplier = 1;
		server = new MinecraftServer();
		dev = server.join("Dev");
		level = server.overworld;
	}

	/**
	 * Returns the newest chat line even when the command added none. On an empty chat get(-1)
	 * throws, so the silent raycast check calls server.handle directly.
	 */
	String run(String line) {
		server.handle(dev, line);
		return dev.chat.get(dev.chat.size() - 1);
	}

	/**
	 * Places the stalker at x 0.5, y 64 and the given z. Dev's sounds come from 0.5 64.0 0.5, so z
	 * 15.5 puts the stalker 15 blocks away.
	 */
	StalkerEntity stalker(double z) {
		StalkerEntity stalker = WhosChattingModEntities.STALKER.get().m_20615_(level);
		stalker.m_7678_(0.5, 64, z, 180, 0);
		level.m_7967_(stalker);
		return stalker;
	}

	/**
	 * Ticks the overworld alone, unlike the server.tick loops of the manager tests.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	@Test
	void loadingRegistersTheModAndItsClientSide() {
		assertEquals(7, ForgeRegistries.SOUND_EVENTS.entries.size());
		EntityType<StalkerEntity> type = WhosChattingModEntities.STALKER.get();
		// The entity line joins id, category, width, height and attack damage.
		assertEquals("whos_chatting:stalker MONSTER 0.6 1.8 6.0", ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + type.category + " " + type.width + " " + type.height + " " + type.attributes.values().get(Attributes.f_22281_));
		assertSame(type, ((ForgeSpawnEggItem) WhosChattingModItems.STALKER_SPAWN_EGG.get()).getDefaultType());
		// A cave spot at y 10 must pass the spawn rule, while Dev's position, or peaceful
		// difficulty, must fail it.
		BlockPos cave = new BlockPos(0, 10, 0);
		Random random = new Random();
		assertTrue(type.spawnRule.test(type, level, null, cave, random));
		assertFalse(type.spawnRule.test(type, level, null, dev.m_20183_(), random));
		level.difficulty = Difficulty.PEACEFUL;
		assertFalse(type.spawnRule.test(type, level, null, cave, random));
		// The counter is an array so the lambda can change it; six counts means one cube per part
		// of the stalker model.
		int[] cubes = {0};
		Launcher.RENDERERS.get(type).render(type.m_20615_(Launcher.CLIENT), (x, y, z) -> cubes[0]++);
		assertEquals(6, cubes[0]);
		stalker(20);
		assertEquals(20, Launcher.CLIENT.entities.get(Launcher.CLIENT.entities.size() - 1).z);
	}

	@Test
	void toggleAndSpeedNeedAnOpAndSpeedStaysWithin1To40() {
		run("/whoschatting toggle");
		run("/whoschatting speed 40");
		assertEquals(List.of(false, 40), List.of(isEnabled, speedMultiplier));
		for (String speed : List.of("0", "41"))
			assertTrue(run("/whoschatting speed " + speed).startsWith("§cInteger must be between 1 and 40"));
		// getAdjustedChance clamps the multiplier on its own: 99 acts as 40, giving 0.00015 × 40 =
		// 0.006 for input 1.0, and -5 acts as 1.
		speedMultiplier = 99;
		assertEquals(0.00015 * 40, getAdjustedChance(1.0), 1e-12);
		speedMultiplier = -5;
		assertEquals(0.00015, getAdjustedChance(1.0), 1e-12);
		dev.permissionLevel = 0;
		assertTrue(run("/whoschatting toggle").startsWith("§cUnknown"));
		assertTrue(run("/stalkerspawn").startsWith("§cUnknown"));
	}

	@Test
	void raycastNamesTheBlockLookedAtAndIgnoresAir() {
		// Looking level, the ray meets only air and nothing is said; pitch 60 points down at the
		// grass.
		server.handle(dev, "/whoschatting trigger raycast Dev");
		assertTrue(dev.chat.isEmpty());
		dev.xRot = 60;
		assertEquals("§e<[???]> Dev, why are you looking at that Grass Block?§r", run("/whoschatting trigger raycast Dev"));
	}

	@Test
	void conditionPrefersWeakThenThunderThenNightThenTheNether() {
		String condition = "/whoschatting trigger condition Dev";
		dev.level = server.nether;
		server.nether.thundering = true;
		server.nether.dayTime = 14000;
		dev.health = 6;
		assertTrue(run(condition).contains("you are weak"));
		dev.health = 7;
		assertTrue(run(condition).contains("thunderstorms"));
		server.nether.thundering = false;
		assertTrue(run(condition).contains("darkness lingers"));
		server.nether.dayTime = 0;
		assertTrue(run(condition).contains("hot down here"));
		dev.level = level;
		assertTrue(run(condition).contains("come out, come out"));
	}

	@Test
	void darknessSpeaksUpToBlockLight4() {
		// A torch ten blocks away leaves it dark enough to speak. A second torch nine blocks away
		// is expected to lift the light above 4, so chat keeps a single line.
		level.dayTime = 14000;
		level.m_7731_(new BlockPos(0, 64, 10), Blocks.TORCH.m_49966_(), 3);
		assertEquals("§e<[???]> Dev, don't forget torches...§r", run("/whoschatting trigger darkness Dev"));
		level.m_7731_(new BlockPos(0, 64, 9), Blocks.TORCH.m_49966_(), 3);
		run("/whoschatting trigger darkness Dev");
		assertEquals(1, dev.chat.size());
	}

	@Test
	void spawnCommandsPutOneStalkerOnTheGroundBehind() {
		// The stalker is expected on the ground, 13 to 20 blocks behind Dev along negative z; a
		// second trigger keeps the count at one.
		assertEquals("§a[Who's Chatting] Spawned stalker behind Dev", run("/whoschatting trigger spawnstalker Dev"));
		Entity stalker = level.entities.get(0);
		assertTrue(stalker instanceof StalkerEntity && stalker.y == 64 && stalker.z <= -13 && stalker.z >= -20, stalker.toString());
		run("/whoschatting trigger spawnstalker Dev");
		assertEquals(1, level.entities.size());
		level.entities.clear();
		// Reported as block 0, 64, -12, while the entity stands at that block's centre, z -11.5.
		assertEquals("§a[WhosChatting] Forced stalker spawn behind you at 0, 64, -12", run("/stalkerspawn"));
		assertEquals(-11.5, level.entities.get(0).z);
	}

	@Test
	void offlineSilencesTheChatAndDisablingSilencesEverything() {
		// While offline, 31 lines leave room only for the toggle reply and Dev's 30 messages.
		// Then, with the mod disabled, 3000 ticks at speed 40, the broadcast and the spawn attempt
		// must add no chat, sound or entity.
		run("/whoschatting trigger toggleonline");
		dev.xRot = 60;
		WatcherRaycastProcedure.triggerRaycastMessage(level, dev);
		ConditionWatcherProcedure.triggerConditionMessage(dev);
		DarknessWatcherProcedure.triggerDarknessMessage(level, dev);
		EquipmentWatcherProcedure.triggerEquipmentMessage(dev);
		RandomChatProcedure.triggerRandomMessage(dev);
		for (int i = 0; i < 30; i++)
			server.handle(dev, "Hi");
		isEnabled = false;
		speedMultiplier = 40;
		for (int i = 0; i < 3000; i++) {
			server.tick();
			tryPlayCaveSound(dev);
		}
		broadcastToAll("hello");
		trySpawnStalkerEntity(dev);
		assertEquals(List.of(31, 0, 0), List.of(dev.chat.size(), level.sounds.size(), level.entities.size()));
	}

	@Test
	void managerPicksEachModuleAtRandomAndGoesOffline() {
		// 100000 server ticks at speed 40 must fire every module, each matched by a phrase of its
		// message, and must spawn a stalker at some point.
		speedMultiplier = 40;
		dev.xRot = 60;
		List<String> modules = List.of("looking at", "come out", "torches", "holding nothing", "do you hear", "[???] left the game");
		boolean spawned = false;
		for (int i = 0; i < 100000; i++) {
			server.tick();
			spawned |= !level.entities.isEmpty();
		}
		assertTrue(spawned && modules.stream().allMatch(s -> dev.chat.stream().anyMatch(m -> m.contains(s))));
	}

	@Test
	void equipmentAndRandomChatSpeakToThePlayerWithACaveSound() {
		EquipmentWatcherProcedure.triggerEquipmentMessage(dev);
		// With the spawn egg in hand, the item's name shows as its translation key.
		dev.mainHand = new ItemStack(WhosChattingModItems.STALKER_SPAWN_EGG.get());
		EquipmentWatcherProcedure.triggerEquipmentMessage(dev);
		assertEquals(List.of("§e<[???]> holding nothing, Dev? lowkey washed.§r", "§e<[???]> cool item.whos_chatting.stalker_spawn_egg, Dev. won't save you though.§r"), dev.chat);
		for (int i = 0; i < 30; i++)
			RandomChatProcedure.triggerRandomMessage(dev);
		assertTrue(dev.chat.stream().allMatch(m -> m.startsWith("§e<[???]> ") && m.contains("Dev")));
		assertFalse(level.sounds.isEmpty());
		assertTrue(level.sounds.stream().allMatch("minecraft:ambient.cave at 0.5 64.0 0.5"::equals));
	}

	@Test
	void copycatEchoesChatInLowercaseToEveryone() {
		// Fifty messages give the chance-based echo room to fire; Alex may see only Dev's original
		// and the lowercased echo.
		ServerPlayer alex = server.join("Alex");
		for (int i = 0; i < 50; i++)
			server.handle(dev, "Hello THERE");
		assertTrue(alex.chat.contains("§e<[???]> hello there§r"));
		assertTrue(alex.chat.stream().allMatch(m -> m.equals("§e<[???]> hello there§r") || m.equals("<Dev> Hello THERE")));
	}

	@Test
	void passiveStalkerTitlesOnceBreathesAndLeavesAfter400Ticks() {
		// At 15 blocks the stalker stays passive: after 400 ticks there is one TURN AROUND title
		// and five breathing sounds at its spot, and it leaves on the next tick.
		StalkerEntity stalker = stalker(15.5);
		tick(400);
		assertEquals(List.of("§c§lTURN AROUND"), dev.titles);
		assertEquals(5, level.sounds.stream().filter("whos_chatting:idlebreathing at 0.5 64.0 15.5"::equals).count());
		assertFalse(stalker.removed);
		tick(1);
		assertTrue(stalker.removed);
	}

	@Test
	void stalkerWithin2BlocksChasesAndKillsThenLeaves() {
		// At 1.5 blocks one tick provokes it, so IT SAW YOU follows a first title; within 200
		// ticks Dev is dead and the kill sound plays at Dev's spot.
		StalkerEntity stalker = stalker(2);
		tick(1);
		assertEquals("§4§lIT SAW YOU", dev.titles.get(1));
		assertEquals(0.33, stalker.m_21051_(Attributes.f_22279_).value);
		assertTrue(level.sounds.contains("whos_chatting:chasestart at 0.5 64.0 2.0"));
		tick(200);
		assertTrue(stalker.removed && dev.m_21224_());
		assertTrue(level.sounds.contains("whos_chatting:kills at 0.5 64.0 0.5"));
	}

	@Test
	void hitStalkerChasesAndLeavesWhenItsTargetDies() {
		// Dev's hit provokes it before any tick, so IT SAW YOU is the only title; one tick after
		// Dev dies, the stalker is removed.
		StalkerEntity stalker = stalker(-10);
		stalker.m_6469_(new DamageSource(dev), 1);
		assertEquals(List.of("§4§lIT SAW YOU"), dev.titles);
		dev.m_6469_(new DamageSource(null), 100);
		tick(1);
		assertTrue(stalker.removed);
	}

	@Test
	void lookingAtTheStalkerEitherProvokesItOrLeavesASign() {
		// Sixty rounds let both random outcomes show, and each round clears the entities so
		// stalkers don't mix. A removed stalker must leave a sign at 0, 64, 5 whose second line is
		// one of the four phrases.
		for (int i = 0; i < 60; i++) {
			dev.titles.clear();
			StalkerEntity stalker = stalker(5.5);
			tick(1);
			level.entities.clear();
			if (stalker.removed)
				assertTrue(List.of("§ci saw you", "§cim aware", "§cturn around", "§cwatching you").contains(((SignBlockEntity) level.m_7702_(new BlockPos(0, 64, 5))).text.lines()[1].getString()));
			else
				assertEquals("§4§lIT SAW YOU", dev.titles.get(1));
		}
	}
}
