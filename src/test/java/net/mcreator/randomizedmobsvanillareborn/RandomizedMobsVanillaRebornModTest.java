package net.mcreator.randomizedmobsvanillareborn;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.mcreator.randomizedmobsvanillareborn.procedures.ArmorPiglinRandomizedMobsProcedure;
import net.mcreator.randomizedmobsvanillareborn.procedures.ArmorSkeletonRandomizedMobsProcedure;
import net.mcreator.randomizedmobsvanillareborn.procedures.ArmorZombieRandomizedMobsProcedure;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RandomizedMobsVanillaRebornModTest {
	/**
	 * Maps each armor slot to the word after the last underscore of an item that may sit there, so
	 * "chainmail_boots" passes only in FEET.
	 */
	private static final Map<EquipmentSlot, String> PIECE = Map.of(EquipmentSlot.HEAD, "helmet", EquipmentSlot.CHEST, "chestplate", EquipmentSlot.LEGS, "leggings", EquipmentSlot.FEET, "boots");
	/**
	 * Materials allowed for zombies and skeletons; Items has turtle only as a helmet, so a turtle
	 * piece outside HEAD fails the slot check in materials.
	 */
	private static final List<String> ARMOR_SET = List.of("leather", "chainmail", "golden", "iron", "diamond", "turtle");

	/**
	 * JUnit sets a fresh folder on each test instance, so configs edited by one test never reach
	 * another.
	 */
	@TempDir
	Path dir;

	/**
	 * Loads the mod once to write its configs, sets every armor chance to 1.0 and then each key to
	 * its value in the files as a user would, and loads it again.
	 */
	private StandInHost load(String... settings) throws Exception {
		// The first load writes every config file with its defaults, which gives the edits below
		// text to work on; its host is dropped.
		StandInHost.load(dir);
		// Key and value pairs, in order; settings come after the three chances, so passing one of
		// those keys again wins, e.g. the Zombie chance is first set to 1.0 and then to a test's
		// 0.0.
		List<String> edits = new ArrayList<>(List.of("Chance to generate armor for Zombie", "1.0", "Chance to generate armor for Skeleton", "1.0", "Chance to generate armor for Piglins", "1.0"));
		edits.addAll(List.of(settings));
		try (Stream<Path> files = Files.list(dir.resolve("config"))) {
			for (Path file : files.toList()) {
				String text = Files.readString(file);
				// Every pair is tried on every file, and a key a file lacks changes nothing there.
				// The pattern takes the quoted key with " = " and the rest of that line only,
				// since . stops at a line end; quoting key and replacement keeps parentheses, dots
				// or $ literal.
				for (int i = 0; i < edits.size(); i += 2)
					text = text.replaceAll("(\"" + Pattern.quote(edits.get(i)) + "\" = ).*", "$1" + Matcher.quoteReplacement(edits.get(i + 1)));
				Files.writeString(file, text);
			}
		}
		// The second load reads the edited text, but the spec keeps a value only if its type
		// matches the default, so a chance must be written as 1.0, not 1, or it falls back to the
		// default.
		return StandInHost.load(dir);
	}

	private static List<LivingEntity> spawn(StandInHost host, int count, Supplier<LivingEntity> kind) throws Exception {
		List<LivingEntity> mobs = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			LivingEntity mob = kind.get();
			host.post(Bus.FORGE, new EntityJoinLevelEvent(mob));
			mobs.add(mob);
		}
		return mobs;
	}

	private static List<ItemStack> worn(List<LivingEntity> mobs) {
		List<ItemStack> pieces = new ArrayList<>();
		// Empty slots hold the one shared empty stack, so comparing by reference catches any stack
		// a handler has set.
		for (LivingEntity mob : mobs)
			for (EquipmentSlot slot : EquipmentSlot.values())
				if (mob.m_6844_(slot) != ItemStack.f_41583_)
					pieces.add(mob.m_6844_(slot));
		return pieces;
	}

	/** Asserts that each piece the mobs wear suits its slot and is of an allowed material; returns the materials worn. */
	private static Set<String> materials(List<LivingEntity> mobs, List<String> allowed) {
		Set<String> materials = new HashSet<>();
		for (LivingEntity mob : mobs)
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				String item = mob.m_6844_(slot).m_41720_().toString();
				// Air is the item of the empty stack, so empty slots are skipped.
				if (item.equals("air"))
					continue;
				// The material is what comes before the last underscore and the piece what
				// follows, e.g. "golden_chestplate" splits into "golden" and "chestplate".
				int split = item.lastIndexOf('_');
				assertEquals(PIECE.get(slot), item.substring(split + 1), item + " in " + slot);
				assertTrue(allowed.contains(item.substring(0, split)), item);
				materials.add(item.substring(0, split));
			}
		return materials;
	}

	@Test
	void configsAreWrittenWithDefaultsAndEditedValuesAreRead() throws Exception {
		// The file must show the edited 0.0, and 60 zombies must then stay bare.
		StandInHost host = load("Chance to generate armor for Zombie", "0.0");
		String vanilla = Files.readString(dir.resolve("config/Randomized_Mobs_Vanilla_config.toml"));
		String crazy = Files.readString(dir.resolve("config/Randomized_Mobs_Crazy_Settings_config.toml"));
		String general = Files.readString(dir.resolve("config/Randomized_Mobs_General_Settings_config.toml"));
		for (String section : List.of("[\"Zombie Config\"]", "[\"Skeleton Config\"]", "[\"Piglin Config\"]"))
			assertTrue(vanilla.contains(section), section);
		// Matches the writer's layout: the comment line, then the tab-indented key inside its
		// section, at its default.
		assertTrue(vanilla.contains("#1.0 is 100% (Base value 0.35)\n\t\"Chance to generate mainhand item for Skeleton\" = 0.35"), vanilla);
		assertTrue(crazy.contains("[\"Crazy Settings\"]") && crazy.contains("\"Zombie Bob\" = 0.001"), crazy);
		assertTrue(general.contains("[\"Enchantments Config\"]") && general.contains("\"Max Enchantments Level\" = 16.0"), general);
		assertTrue(vanilla.contains("\"Chance to generate armor for Zombie\" = 0.0"), vanilla);
		assertTrue(worn(spawn(host, 60, Zombie::new)).isEmpty());
	}

	@Test
	void zombiesAreDressedInTheirArmorSet() throws Exception {
		StandInHost host = load();
		assertFalse(materials(spawn(host, 500, Zombie::new), ARMOR_SET).isEmpty());
		// Turning the switch off leaves zombies bare although their chance is still 1.0.
		host = load("Generate armor for Zombie", "false");
		assertTrue(worn(spawn(host, 40, Zombie::new)).isEmpty());
	}

	@Test
	void skeletonsAndWitherSkeletonsAreDressedInTheirArmorSet() throws Exception {
		StandInHost host = load();
		assertFalse(materials(spawn(host, 500, Skeleton::new), ARMOR_SET).isEmpty());
		assertFalse(materials(spawn(host, 500, WitherSkeleton::new), ARMOR_SET).isEmpty());
		host = load("Generate armor for Skeleton", "false");
		assertTrue(worn(spawn(host, 40, Skeleton::new)).isEmpty());
		assertTrue(worn(spawn(host, 40, WitherSkeleton::new)).isEmpty());
	}

	@Test
	void piglinsGetGoldAndBrutesNetheriteOnlyWhenAllowed() throws Exception {
		StandInHost host = load();
		// Comparing with the set means gold must appear within 40 spawns and nothing else may.
		assertEquals(Set.of("golden"), materials(spawn(host, 40, Piglin::new), List.of("golden")));
		assertEquals(Set.of("golden"), materials(spawn(host, 40, ZombifiedPiglin::new), List.of("golden")));
		// Brutes must show both materials within 300 spawns; with the Netherite switch off, gold
		// alone is left.
		assertEquals(Set.of("golden", "netherite"), materials(spawn(host, 300, PiglinBrute::new), List.of("golden", "netherite")));
		host = load("Generate Netherite armor for Piglins Brute", "false");
		assertEquals(Set.of("golden"), materials(spawn(host, 300, PiglinBrute::new), List.of("golden")));
	}

	@Test
	void enchantmentsFollowTheirConfig() throws Exception {
		List<Supplier<LivingEntity>> kinds = List.of(Zombie::new, Skeleton::new, Piglin::new, PiglinBrute::new);
		StandInHost host = load("Enchantments Chance", "1.0");
		for (Supplier<LivingEntity> kind : kinds) {
			List<ItemStack> pieces = worn(spawn(host, 40, kind));
			// Keeps the check below from passing on mobs that wear nothing.
			assertFalse(pieces.isEmpty());
			pieces.forEach(piece -> assertTrue(piece.m_41793_(), piece.toString()));
		}
		// The Generate switch wins over a chance of 1.0: no piece may be enchanted.
		host = load("Enchantments Chance", "1.0", "Enchantments Generate", "false");
		for (Supplier<LivingEntity> kind : kinds)
			worn(spawn(host, 40, kind)).forEach(piece -> assertFalse(piece.m_41793_(), piece.toString()));
	}

	@Test
	void mobsAlreadyWearingArmorAreLeftAsTheyWere() throws Exception {
		StandInHost host = load("Enchantments Chance", "1.0");
		// Every kind, every slot, 20 tries each; an iron helmet is put even into a slot it does
		// not fit, so any worn piece should stop the mod.
		for (Supplier<LivingEntity> kind : List.<Supplier<LivingEntity>>of(Zombie::new, Skeleton::new, WitherSkeleton::new, Piglin::new, ZombifiedPiglin::new, PiglinBrute::new))
			for (EquipmentSlot slot : EquipmentSlot.values())
				for (int i = 0; i < 20; i++) {
					LivingEntity mob = kind.get();
					ItemStack own = new ItemStack(Items.f_42468_);
					mob.m_8061_(slot, own);
					host.post(Bus.FORGE, new EntityJoinLevelEvent(mob));
					// ItemStack keeps Object's equals, so this demands the very stack set above
					// and nothing in the other slots; with a chance of 1.0 the next line shows it
					// was not enchanted in place.
					assertEquals(List.of(own), worn(List.of(mob)), mob.getClass().getSimpleName() + " " + slot);
					assertFalse(own.m_41793_());
				}
	}

	@Test
	void onlyTheirOwnKindsAreDressed() throws Exception {
		StandInHost host = load();
		for (int i = 0; i < 40; i++) {
			ZombifiedPiglin piglin = new ZombifiedPiglin();
			// The zombie procedure is called directly on a zombified piglin, which extends Zombie
			// in the stubs, and must still leave it bare.
			ArmorZombieRandomizedMobsProcedure.execute(piglin);
			assertTrue(worn(List.of(piglin)).isEmpty());
		}
		// Players and plain living entities reach the handlers through the bus but get nothing.
		assertTrue(worn(spawn(host, 40, Player::new)).isEmpty());
		assertTrue(worn(spawn(host, 40, LivingEntity::new)).isEmpty());
	}

	@Test
	void aNullEntityIsIgnored() {
		assertDoesNotThrow(() -> ArmorZombieRandomizedMobsProcedure.execute(null));
		assertDoesNotThrow(() -> ArmorSkeletonRandomizedMobsProcedure.execute(null));
		assertDoesNotThrow(() -> ArmorPiglinRandomizedMobsProcedure.execute(null));
	}
}
