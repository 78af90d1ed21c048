// Stand-in for FML and the game: loads the mod as Forge does, then runs a server console.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.*;

public class Launcher {
	public static final Level CLIENT = new Level(Level.OVERWORLD, true, Blocks.GRASS_BLOCK);
	public static final Map<EntityType<?>, MobRenderer> RENDERERS = new HashMap<>();
	static String modId;

	public static synchronized void load() throws Exception {
		if (modId != null)
			return;
		URL toml = Launcher.class.getResource("/META-INF/mods.toml");
		Matcher m = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes()));
		String id = m.find() ? m.group(1) : null;
		Path root = Path.of(toml.toURI()).getParent().getParent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Launcher.class.getClassLoader());
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
				c.getConstructor().newInstance();
			// The annotation's sides are ignored here, so client-only subscribers register as
			// well; Forge skips a class whose sides exclude the running one.
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new DeferredRegister.RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(layers);
		modBus.post(renderers);
		// Renderers are built right after loading, in the same process as the server, rather than
		// on a separate client.
		renderers.renderers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context(layers.layers))));
		modId = id;
	}

	public static void spawnOnClient(PlayMessages.SpawnEntity packet) {
		// The copy is made from the live server entity carried in the packet, not from data read
		// off a network buffer.
		Entity entity = packet.entity(), copy = entity.type.clientFactory.apply(packet, CLIENT);
		copy.m_7678_(entity.x, entity.y, entity.z, entity.yRot, entity.xRot);
		CLIENT.entities.add(copy);
		RENDERERS.get(entity.type).render((Mob) copy, (x, y, z) -> {});
	}

	public static void main(String[] args) throws Exception {
		load();
		MinecraftServer.log("Loaded " + modId);
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.join(args.length > 0 ? args[0] : "Dev");
		BlockingQueue<String> input = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in)).lines().forEach(input::add);
			input.add("/stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			for (String line; (line = input.poll()) != null;) {
				String[] words = line.trim().split(" +");
				if (words[0].equals("/stop"))
					return;
				if (!words[0].equals("/tp"))
					server.handle(player, line.trim());
				else
					try {
						double[] to = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
						player.m_7678_(to[0], to[1], to[2], to.length > 4 ? (float) to[3] : player.yRot, to.length > 4 ? (float) to[4] : player.xRot);
					} catch (RuntimeException e) {
						player.m_213846_(Component.m_237113_("§cUsage: /tp <x> <y> <z> [<yRot> <xRot>]"));
					}
			}
			// A fixed 50 ms sleep follows each tick, so the rate drops below the game's steady
			// twenty per second as ticks take longer.
			server.tick();
			Thread.sleep(50);
		}
	}
}
