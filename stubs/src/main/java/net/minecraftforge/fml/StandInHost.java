// Stand-in for Forge's mod loader and the game around it, not the real host. It finds each mod
// through META-INF/mods.toml, constructs its @Mod class, registers its event subscribers, posts the
// construct event, loads the registered configs from <game folder>/config, and then spawns mobs on
// the game bus as the command line asks.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class StandInHost {
	private static final Map<String, Supplier<LivingEntity>> MOBS = new TreeMap<>(Map.of("zombie", Zombie::new, "zombified_piglin", ZombifiedPiglin::new, "skeleton", Skeleton::new,
			"wither_skeleton", WitherSkeleton::new, "piglin", Piglin::new, "piglin_brute", PiglinBrute::new, "player", Player::new));

	/**
	 * One bus of each kind is shared by all mods, whereas Forge gives each mod its own mod bus.
	 */
	private final Map<Bus, List<Method>> buses = new EnumMap<>(Bus.class);

	/** Loads every mod on the class path, with its configs in gameDir/config. */
	public static StandInHost load(Path gameDir) throws Exception {
		StandInHost host = new StandInHost();
		ClassLoader loader = StandInHost.class.getClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			// Two getParent calls step from mods.toml over META-INF to the class root; a jar URL
			// is not a file path, so mods load only from class folders here, unlike Forge, which
			// loads mod jars.
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods"))
				host.construct(mod.get("modId"), root, loader);
		}
		ModLoadingContext.get().configs.clear();
		List<Runnable> work = new ArrayList<>();
		host.post(Bus.MOD, new FMLConstructModEvent(work));
		work.forEach(Runnable::run);
		Path configDir = Files.createDirectories(gameDir.resolve("config"));
		for (ModConfig config : ModLoadingContext.get().configs)
			config.spec().load(configDir.resolve(config.fileName()));
		return host;
	}

	private void construct(String modId, Path root, ClassLoader loader) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""), false, loader));
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				type.getDeclaredConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						buses.computeIfAbsent(subscriber.bus(), bus -> new ArrayList<>()).add(method);
		}
	}

	/** Calls each handler on the bus whose parameter takes the event. */
	public void post(Bus bus, Event event) throws Exception {
		// Handlers run in the order they were registered, with none of the priorities Forge's bus
		// sorts by.
		for (Method handler : buses.getOrDefault(bus, List.of()))
			if (handler.getParameterTypes()[0].isInstance(event))
				handler.invoke(null, event);
	}

	/** Arguments: mob names, each optionally with =count, e.g. zombie=5 skeleton piglin_brute=3. */
	public static void main(String[] args) throws Exception {
		StandInHost host = load(Path.of(""));
		System.out.println("Loaded mods; configs in " + Path.of("config").toAbsolutePath());
		for (String arg : args) {
			String[] mob = arg.split("=");
			if (!MOBS.containsKey(mob[0]))
				throw new IllegalArgumentException("Unknown mob " + mob[0] + "; one of " + MOBS.keySet());
			int count = mob.length > 1 ? Integer.parseInt(mob[1]) : 1;
			for (int i = 1; i <= count; i++) {
				LivingEntity entity = MOBS.get(mob[0]).get();
				host.post(Bus.FORGE, new EntityJoinLevelEvent(entity));
				System.out.printf("%s %d: head=%s chest=%s legs=%s feet=%s%n", mob[0], i, entity.m_6844_(EquipmentSlot.HEAD), entity.m_6844_(EquipmentSlot.CHEST),
						entity.m_6844_(EquipmentSlot.LEGS), entity.m_6844_(EquipmentSlot.FEET));
			}
		}
	}
}
