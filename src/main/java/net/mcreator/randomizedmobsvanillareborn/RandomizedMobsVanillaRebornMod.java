package net.mcreator.randomizedmobsvanillareborn;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry class. Its configs and spawn procedures register themselves as event bus
 * subscribers, so nothing more is started here.
 */
@Mod("randomized_mobs_vanilla_reborn")
public class RandomizedMobsVanillaRebornMod {
}
