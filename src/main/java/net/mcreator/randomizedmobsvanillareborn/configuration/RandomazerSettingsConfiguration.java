/*
 * Declares the Forge config spec for the randomizer's equipment options on zombies, skeletons and
 * piglins. Each mob gets its own section, where each boolean switch for armor, mainhand or offhand
 * items is paired with a probability, plus extra switches such as the skeleton bow swap and the
 * piglin brute netherite options. All three sections share one BUILDER and so end up in one SPEC,
 * which the static block builds once, after the last section is closed.
 */
package net.mcreator.randomizedmobsvanillareborn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RandomazerSettingsConfiguration {
	/**
	 * One builder is used for all three sections; a define made after build() at the end of the
	 * static block would not be part of SPEC.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	//ZOMBIE
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_ARMOR_ZOMBIE;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_ARMOR_ZOMBIE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_MAINHAND_ZOMBIE;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_MAINHAND_ZOMBIE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_OFFHAND_ZOMBIE;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_OFFHAND_ZOMBIE;

	//SKELETON
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_ARMOR_SKELETON;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_ARMOR_SKELETON;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_MAINHAND_SKELETON;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_MAINHAND_SKELETON;
	/**
	 * Boolean only, with no paired chance field, unlike the armor and hand options around it.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> CHANGE_BOW_SKELETON;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_OFFHAND_SKELETON;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_OFFHAND_SKELETON;

	//PIGLIN
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_ARMOR_PIGLIN;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_ARMOR_PIGLIN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_MAINHAND_PIGLINS;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_MAINHAND_PIGLINS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GENERATE_MAINHAND_PIGLIN_BRUTE_NETHERITE;
	
	static {
		// Sections are opened and closed in turn; each pop returns to the root, so the next push
		// starts a sibling section instead of nesting inside this one.
		BUILDER.push("Zombie Config");
		
		GENERATE_ARMOR_ZOMBIE = BUILDER.comment("All types of zombies").define("Generate armor for Zombie", true);
		// Default 0.35 is 35% on the scale given in the comment string; armor and mainhand use
		// this default for every mob in this spec, while offhand defaults to 0.2.
		CHANCE_ARMOR_ZOMBIE = BUILDER.comment("1.0 is 100% (Base value 0.35)").define("Chance to generate armor for Zombie", 0.35);

		GENERATE_MAINHAND_ZOMBIE = BUILDER.define("Generate mainhand item for Zombie", true);
		CHANCE_MAINHAND_ZOMBIE = BUILDER.comment("1.0 is 100% (Base value 0.35)").define("Chance to generate mainhand item for Zombie", 0.35);

		GENERATE_OFFHAND_ZOMBIE = BUILDER.comment("Generate random bonus item").define("Generate offhand item for Zombie", true);
		CHANCE_OFFHAND_ZOMBIE = BUILDER.comment("1.0 is 100% (Base value 0.2)").define("Chance to generate offhand item for Zombie", 0.2);

		BUILDER.pop();
		
		//SKELETON CONFIG
		BUILDER.push("Skeleton Config");

		GENERATE_ARMOR_SKELETON = BUILDER.comment("All types of skeletones").define("Generate armor for Skeleton", true);
		CHANCE_ARMOR_SKELETON = BUILDER.comment("1.0 is 100% (Base value 0.35)").define("Chance to generate armor for Skeleton", 0.35);

		GENERATE_MAINHAND_SKELETON = BUILDER.define("Generate mainhand item for Skeleton", true);
		CHANCE_MAINHAND_SKELETON = BUILDER.comment("1.0 is 100% (Base value 0.35)").define("Chance to generate mainhand item for Skeleton", 0.35);

		// The key "Change bow" names no mob, unlike its neighbours, but its full path stays unique
		// because it sits inside the Skeleton Config section.
		CHANGE_BOW_SKELETON = BUILDER.comment("Change the skeleton's bow for random tools").define("Change bow", true);
		
		GENERATE_OFFHAND_SKELETON = BUILDER.comment("Generate random bonus item").define("Generate offhand item for Skeleton", true);
		CHANCE_OFFHAND_SKELETON = BUILDER.comment("1.0 is 100% (Base value 0.2)").define("Chance to generate offhand item for Skeleton", 0.2);

		BUILDER.pop();
		
		//PIGLIN CONFIG
		BUILDER.push("Piglin Config");

		GENERATE_ARMOR_PIGLIN = BUILDER.comment("All types of piglins").define("Generate armor for Piglins", true);
		CHANCE_ARMOR_PIGLIN = BUILDER.comment("1.0 is 100% (Base value 0.35)").define("Chance to generate armor for Piglins", 0.35);
		// Neither brute netherite switch has a matching chance value in this spec; the comment
		// speaks of a low chance, but no number for it is set here.
		GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE = BUILDER.comment("Generate Netherite armor for Piglins Brute on low chance?").define("Generate Netherite armor for Piglins Brute", true);

		GENERATE_MAINHAND_PIGLINS = BUILDER.define("Generate mainhand item for Piglins", true);
		CHANCE_MAINHAND_PIGLINS = BUILDER.comment("1.0 is 100% (Base value 0.35)").define("Chance to generate mainhand item for Piglins", 0.35);

		GENERATE_MAINHAND_PIGLIN_BRUTE_NETHERITE = BUILDER.comment("Generate Netherite mainhand for Piglins Brute on low chance?").define("Generate Netherite mainhand item for Piglins Brute", true);

		BUILDER.pop();
		
		// SPEC is assigned only here, after the third pop, so it covers all three sections and
		// goes into the single file Randomized_Mobs_Vanilla_config.toml.
		SPEC = BUILDER.build();
	}
}
