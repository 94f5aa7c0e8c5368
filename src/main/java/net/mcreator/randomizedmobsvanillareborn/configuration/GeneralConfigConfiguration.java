/*
 * Declares the Forge config spec for enchantments: an on/off switch, a chance, a treasure toggle
 * and a level range, all in one "Enchantments Config" section that is built into SPEC when the
 * class loads.
 */
package net.mcreator.randomizedmobsvanillareborn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GeneralConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_ENCHANTMENTS;
	public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_ENCHANTMENTS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_TREASURE_ENCHANTMENTS;
	
	public static final ForgeConfigSpec.ConfigValue<Double> MIN_ENCHANTMENTS_LEVEL;
	public static final ForgeConfigSpec.ConfigValue<Double> MAX_ENCHANTMENTS_LEVEL;

	static {
		BUILDER.push("Enchantments Config");
		
		ENABLE_ENCHANTMENTS = BUILDER.comment("Can enchantments appear?").define("Enchantments Generate", true);
		// Default 0.5 is 50% on the 1.0-is-100% scale stated in the comment string.
		CHANCE_ENCHANTMENTS = BUILDER.comment("1.0 is 100% (Base value 0.5)").define("Enchantments Chance", 0.5);
		ENABLE_TREASURE_ENCHANTMENTS = BUILDER.comment("Can treasure enchantments appear?").define("Treasure Enchantments", true);
		
		// These two defines carry no comment text and no range, so any double written in the file
		// is accepted; the defaults give a span of 1.0 to 16.0.
		MIN_ENCHANTMENTS_LEVEL = BUILDER.define("Min Enchantments Level", 1.0);
		MAX_ENCHANTMENTS_LEVEL = BUILDER.define("Max Enchantments Level", 16.0);
		
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
