/*
 * Declares the Forge config spec for unusual zombie variants: one on/off switch and three
 * probabilities, all in a single "Crazy Settings" section that is built into SPEC when the class
 * is first loaded.
 */
package net.mcreator.randomizedmobsvanillareborn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CrazySettingsConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> CRAZY_MOB_VARIATIONS_ENABLE;
	public static final ForgeConfigSpec.ConfigValue<Double> TNT_ZOMBIE_VARIANT_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> TNT_ZOMBIE_EXPLODE_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> BOB_ZOMBIE_VARIANT_CHANCE;

	static {
		// Every define until the pop below is placed under this section, so in the TOML file these
		// keys sit inside a "Crazy Settings" table.
		BUILDER.push("Crazy Settings");

		CRAZY_MOB_VARIATIONS_ENABLE = BUILDER.comment("Can crazy mob variants spawn?").define("Crazy Mob Variations", true);
		
		TNT_ZOMBIE_VARIANT_CHANCE = BUILDER.comment("Chance of TNT zombie to spawn (Can explode after death)").define("TNT Zombie", 0.01);
		// Default 1.0 is 100% on the usual scale here, so by default every TNT zombie explodes; it
		// is kept as its own value, apart from the spawn chance above.
		TNT_ZOMBIE_EXPLODE_CHANCE = BUILDER.comment("Chance of TNT zombie to explode after death").define("TNT Zombie Explode Chance", 1.0);
		
		BOB_ZOMBIE_VARIANT_CHANCE = BUILDER.comment("Chance of zombie Bob to spawn (Lucky block legend)").define("Zombie Bob", 0.001);

		BUILDER.pop();
		// build must come after all defines and the pop, because SPEC only holds the entries
		// defined before this call.
		SPEC = BUILDER.build();
	}
}
