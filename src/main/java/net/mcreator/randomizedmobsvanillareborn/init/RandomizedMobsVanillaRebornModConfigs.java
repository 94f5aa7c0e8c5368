/*
 * Registers the mod's three config specs with Forge as common configs, each in its own TOML file,
 * while the mod is being constructed.
 */
package net.mcreator.randomizedmobsvanillareborn.init;

import net.mcreator.randomizedmobsvanillareborn.configuration.CrazySettingsConfiguration;
import net.mcreator.randomizedmobsvanillareborn.configuration.GeneralConfigConfiguration;
import net.mcreator.randomizedmobsvanillareborn.configuration.RandomazerSettingsConfiguration;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

/**
 * Listens on the MOD event bus, where FMLConstructModEvent is posted; the modid must match the
 * mod's id for this static handler to be found.
 */
@Mod.EventBusSubscriber(modid = "randomized_mobs_vanilla_reborn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RandomizedMobsVanillaRebornModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork runs these registrations on the main thread after the event's parallel
		// dispatch; reading each SPEC here also loads its class, which runs the static block that
		// builds it.
		event.enqueueWork(() -> {
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RandomazerSettingsConfiguration.SPEC, "Randomized_Mobs_Vanilla_config.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CrazySettingsConfiguration.SPEC, "Randomized_Mobs_Crazy_Settings_config.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GeneralConfigConfiguration.SPEC, "Randomized_Mobs_General_Settings_config.toml");
		});
	}
}
