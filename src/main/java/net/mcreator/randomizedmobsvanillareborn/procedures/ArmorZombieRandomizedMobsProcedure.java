/*
 * Gives zombies that join a level a random set of armor and, optionally, random enchantments on
 * it, driven by settings from two configuration classes. Forge calls onEntitySpawned for every
 * entity that joins a level, and both it and the public execute(Entity) pass straight to the
 * private execute, which does all the work. That method first checks a feature flag, the entity's
 * type and its four equipment slots. It then rolls an overall chance, rolls head, chest, legs and
 * feet independently, and may finally enchant the four worn stacks. No state is kept between
 * calls; every decision comes from Math.random() or a new RandomSource.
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
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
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
public class ArmorZombieRandomizedMobsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Every kind of entity arrives here, not just zombies; the type and slot filters live in
		// execute, so this handler stays a plain pass-through.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers outside the event system; it forwards a null event together with the
	 * entity.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Holds every check and roll for both entry points, so the public methods add no logic of
	 * their own.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity simply does nothing, so callers need no guard of their own.
		if (entity == null)
			return;
		// The four rolls are stored as doubles but only ever hold small whole numbers, so the ==
		// comparisons below are exact.
		double randomhead = 0;
		double randomchest = 0;
		double randomleg = 0;
		double randomfeet = 0;
		// Master switch: when false, nothing is rolled or equipped. The test below rules out
		// ZombifiedPiglin explicitly because it is itself a Zombie subclass, while other Zombie
		// subclasses pass. All four slots must match the item of Blocks.f_50016_. With
		// CHANCE_ARMOR_ZOMBIE at 0.2, about one passing zombie in five gets rolled; at 0 none
		// does, and at 1 every one does, since Math.random() stays below 1.
		if (RandomazerSettingsConfiguration.GENERATE_ARMOR_ZOMBIE.get()) {
			// only zombies that spawn with all armor slots empty
			if (!(entity instanceof ZombifiedPiglin) && (entity instanceof Zombie)
					&& ((Blocks.f_50016_.m_5456_()
							.equals((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_()))
							&& (Blocks.f_50016_.m_5456_()
									.equals((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()))
							&& (Blocks.f_50016_.m_5456_()
									.equals((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()))
							&& (Blocks.f_50016_.m_5456_()
									.equals((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()))))
				if (Math.random() < RandomazerSettingsConfiguration.CHANCE_ARMOR_ZOMBIE.get()) {
					// Picks one of six head candidates, so the draw enters at most one branch of
					// the chain below. A failed second roll leaves the head slot as it was rather
					// than trying another item.
					randomhead = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					// The second roll is a keep chance: Math.random() > 0.25 passes about 75% of
					// the time, so with a 1-in-6 draw this item lands on roughly 12.5% of rolled
					// zombies. The thresholds 0.3, 0.75, 0.95 and 0.85 further down give about
					// 11.7%, 4.2%, 0.8% and 2.5%.
					if (randomhead == 1 && Math.random() > 0.25) {
						// Players keep armor in the inventory list f_35975_, which this method
						// indexes 3 for head, 2 chest, 1 legs and 0 feet, calling m_6596_ on the
						// inventory after each write. Any other living entity goes through the
						// equipment-slot setter instead.
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42407_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
					} else if (randomhead == 2 && Math.random() > 0.3) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42464_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
					} else if (randomhead == 3 && Math.random() > 0.3) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
					} else if (randomhead == 4 && Math.random() > 0.75) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42468_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
					} else if (randomhead == 5 && Math.random() > 0.95) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
					} else if (randomhead == 6 && Math.random() > 0.85) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42354_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42354_));
					}
					// Chest, legs and feet each draw from five candidates, independently of the
					// head and of each other, so a zombie can end up with any mix of items or with
					// some slots bare. Example: a chest draw of 1 followed by Math.random() > 0.5
					// gives that item about a 10% chance (1/5 of 0.5).
					randomchest = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if (randomchest == 1 && Math.random() > 0.5) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42408_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
					} else if (randomchest == 2 && Math.random() > 0.55) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42465_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
					} else if (randomchest == 3 && Math.random() > 0.55) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
					} else if (randomchest == 4 && Math.random() > 0.85) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42469_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
					} else if (randomchest == 5 && Math.random() > 0.95) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
					}
					// Legs use the same thresholds as the chest, 0.5, 0.55, 0.55, 0.85 and 0.95,
					// so draw 5 keeps its item only about 1% of the time (1/5 of 0.05).
					randomleg = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if (randomleg == 1 && Math.random() > 0.5) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42462_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
					} else if (randomleg == 2 && Math.random() > 0.55) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42466_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
					} else if (randomleg == 3 && Math.random() > 0.55) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
					} else if (randomleg == 4 && Math.random() > 0.85) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42470_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
					} else if (randomleg == 5 && Math.random() > 0.95) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42474_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
					}
					// Feet reuse the head's lower thresholds for their first four draws, so draw 1
					// keeps its item about 15% of the time (1/5 of 0.75).
					randomfeet = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if (randomfeet == 1 && Math.random() > 0.25) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42463_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
					} else if (randomfeet == 2 && Math.random() > 0.3) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42467_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
					} else if (randomfeet == 3 && Math.random() > 0.3) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
					} else if (randomfeet == 4 && Math.random() > 0.75) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42471_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
					} else if (randomfeet == 5 && Math.random() > 0.95) {
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42475_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
					}
					// Enchanting runs only for zombies that passed the armor roll above. It also
					// requires ENABLE_ENCHANTMENTS to be on and none of the four worn stacks to
					// return true from m_41793_; if any one does, no slot is touched. The slots
					// are read after the armor writes, so the check sees the newly equipped items.
					if (GeneralConfigConfiguration.ENABLE_ENCHANTMENTS.get() && !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41793_() && !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41793_()
							&& !(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41793_()) {
						// Each slot gets its own CHANCE_ENCHANTMENTS roll, so at 0.5 all four
						// succeed about one time in 16. The level is drawn between the MIN and MAX
						// settings after the (int) cast drops any fraction, so 2.9 becomes 2. The
						// stack passed is the one now in the slot, and the call's return value is
						// discarded, so any effect has to come through that stack.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(
									RandomSource.m_216327_(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_),
									Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
											(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
									GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						// Same roll for the chest stack, made independently of whether the head
						// roll succeeded.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(
									RandomSource.m_216327_(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_),
									Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
											(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
									GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						// Legs: the braces around this call change nothing, and the roll works
						// exactly as it does for the other three slots.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get()) {
							EnchantmentHelper.m_220292_(
									RandomSource.m_216327_(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_),
									Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
											(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
									GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
						}
						// Feet come last, but order does not matter here, since each slot's roll,
						// level draw and stack are separate from the others.
						if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get())
							EnchantmentHelper.m_220292_(
									RandomSource.m_216327_(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_),
									Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
											(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
									GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
					}
				}
		}
	}
}
