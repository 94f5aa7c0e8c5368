/*
 * Rolls armor onto piglin-family mobs as they join a level, and then may enchant it. The Forge
 * event handler and the public one-argument entry point both route into one private method. That
 * method runs two independent blocks: one for Piglin or ZombifiedPiglin, and one for PiglinBrute.
 * Each block needs every armor slot to still match the item of Blocks.f_50016_, plus a configured
 * chance roll. It then gives each slot its own 30% roll, with an extra low-chance overwrite pass
 * for brutes, and finally a per-slot enchanting pass.
 */
package net.mcreator.randomizedmobsvanillareborn.procedures;

import javax.annotation.Nullable;

import net.mcreator.randomizedmobsvanillareborn.configuration.GeneralConfigConfiguration;
import net.mcreator.randomizedmobsvanillareborn.configuration.RandomazerSettingsConfiguration;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ArmorPiglinRandomizedMobsProcedure {
	/**
	 * Fires on every EntityJoinLevelEvent, for any entity type; the filtering by mob type happens
	 * inside execute.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other procedures apply the same roll to an entity directly; the event is passed as
	 * null, and nothing downstream reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is accepted but never read, so a null event from the public overload
	 * behaves the same as a real one.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any config lookup or random roll.
		if (entity == null)
			return;
		// The master toggle covers both the piglin block and the brute block below.
		if (RandomazerSettingsConfiguration.GENERATE_ARMOR_PIGLIN.get()) {
			// Every one of the four slots must hold the item returned by
			// Blocks.f_50016_.m_5456_(); any other item in a single slot skips the whole block. A
			// non-living entity would be compared through ItemStack.f_41583_ instead. The chance
			// roll comes last, so Math.random() is only drawn once the type and slot checks pass.
			if (((entity instanceof Piglin) || (entity instanceof ZombifiedPiglin)) && ((Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_()) && ((Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_())
					&& ((Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()) && (Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()))))
					&& (Math.random() < RandomazerSettingsConfiguration.CHANCE_ARMOR_PIGLIN.get())) {
				// Each slot rolls independently at 0.3. The chance of at least one piece is 1 -
				// 0.7^4 = 1 - 0.2401 = 0.7599, and all four come with 0.3^4 = 0.0081.
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						// Inventory armor index 3 is paired with EquipmentSlot.HEAD in the
						// living-entity branch. Indices 2, 1 and 0 pair with CHEST, LEGS and FEET
						// in the blocks below.
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
						// Called right after each direct list write. Setting the slot through
						// m_8061_ in the else branch takes no such follow-up call.
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
				}
				// Same 0.3 roll as the head, for the chest slot, drawing its own Math.random().
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
				}
				// Independent 0.3 roll for the legs slot; a miss here does not affect the feet
				// roll below.
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
				}
				// Feet roll, the last equip step before enchanting, so the enchant pass sees every
				// piece this call gave.
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
				}
				// Enchanting runs whether or not any armor was just equipped, as long as the outer
				// type, slot and chance checks passed.
				if (GeneralConfigConfiguration.ENABLE_ENCHANTMENTS.get()) {
					// All four slot stacks must return false from m_41793_. One true result skips
					// all four enchant rolls.
					if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41793_()) {
						// The config values come back as Double and are unboxed, then truncated to
						// int. For example, a minimum of 2.9 becomes 2. The truncated bounds, a
						// fresh RandomSource and the treasure flag go to
						// EnchantmentHelper.m_220292_ together with the head stack.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
					}
				}
			}
			// Runs after the first block with the same slot test and the same CHANCE_ARMOR_PIGLIN.
			// If the first block already put a non-matching item in any slot, this test fails for
			// that entity.
			if ((entity instanceof PiglinBrute) && ((Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_()) && ((Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_())
					&& ((Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()) && (Blocks.f_50016_.m_5456_() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()))))
					&& (Math.random() < RandomazerSettingsConfiguration.CHANCE_ARMOR_PIGLIN.get())) {
				// Brutes first get the same four independent 0.3 rolls as the piglin block, with
				// the same inventory-index-to-slot pairing.
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
				}
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
				}
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
				}
				if (Math.random() < 0.3) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
				}
				// Math.random() is evaluated before the config flag, so a roll is drawn even when
				// GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE is off. On a hit, this stack overwrites
				// whatever the 0.3 head roll placed. For example, with the flag on, a head piece
				// from this pass appears with probability 0.03 whatever the earlier roll did.
				if ((Math.random() < 0.03) && RandomazerSettingsConfiguration.GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE.get()) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42480_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_));
				}
				// Chest overwrite roll at 0.03. It is independent of the head overwrite and of the
				// earlier chest roll.
				if ((Math.random() < 0.03) && RandomazerSettingsConfiguration.GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE.get()) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42481_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42481_));
				}
				// Legs overwrite roll at 0.03, with the same evaluation order as the head.
				if ((Math.random() < 0.03) && RandomazerSettingsConfiguration.GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE.get()) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42482_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42482_));
				}
				// Feet overwrite roll at 0.03; it is the final equip step before the brute enchant
				// pass.
				if ((Math.random() < 0.03) && RandomazerSettingsConfiguration.GENERATE_ARMOR_PIGLIN_BRUTE_NETHERITE.get()) {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42483_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42483_));
				}
				// The enchant pass sees the slots after both the 0.3 rolls and any 0.03
				// overwrites.
				if (GeneralConfigConfiguration.ENABLE_ENCHANTMENTS.get()) {
					// As in the piglin block, a true m_41793_ on any one slot cancels enchanting
					// for all four.
					if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41793_()) {
						// Each slot draws its own chance roll and its own level between the
						// truncated configured bounds, so different pieces can get different
						// levels.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						// The feet enchant is the last action of the brute block.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(), (int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()), GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
					}
				}
			}
		}
	}
}
