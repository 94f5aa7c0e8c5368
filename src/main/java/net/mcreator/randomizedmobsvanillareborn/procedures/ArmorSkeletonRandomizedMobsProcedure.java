/*
 * Gives skeletons and wither skeletons random armor as they join a level, then may enchant it, all
 * steered by settings read from two configuration classes. Forge calls onEntitySpawned for each
 * EntityJoinLevelEvent and it forwards to the private execute; the public one-argument execute
 * runs the same logic without an event. The private execute checks the GENERATE_ARMOR_SKELETON
 * switch, the entity type, that all four armor slots hold the item Blocks.f_50016_.m_5456_(), and
 * a CHANCE_ARMOR_SKELETON roll. It then rolls head, chest, legs and feet in that order, each slot
 * on its own, and finally, if enabled and nothing worn is enchanted, gives each slot a separate
 * chance at an enchantment.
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
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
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
public class ArmorSkeletonRandomizedMobsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Hands the joining entity to the shared logic; the event itself is passed along but
		// nothing below reads it.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// Lets other code apply the same armor roll to an entity directly, with no event, by
		// passing null for it.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Nothing to equip without an entity, so return before any config or random draw.
		if (entity == null)
			return;
		// Each roll is kept in a double and compared with whole numbers; the initial 0 matches no
		// branch and is replaced before every comparison.
		double randomhead = 0;
		double randomchest = 0;
		double randomleg = 0;
		double randomfeet = 0;
		// Master switch from the randomizer settings: when it is off no slot is checked, rolled or
		// enchanted.
		if (RandomazerSettingsConfiguration.GENERATE_ARMOR_SKELETON.get()) {
			// Only these two mob types qualify. In the condition that follows, the
			// CHANCE_ARMOR_SKELETON draw comes last in the && chain, so it is only made when all
			// four slots already match. For example, a chance of 0.3 equips about 30% of
			// qualifying mobs.
			if (((entity instanceof Skeleton) || (entity instanceof WitherSkeleton))) {
				// Only skeletons that spawned without any armor are equipped
				if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
						.m_41720_() == Blocks.f_50016_.m_5456_()))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
								.m_41720_() == Blocks.f_50016_.m_5456_()))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
								.m_41720_() == Blocks.f_50016_.m_5456_()))
						&& ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41720_() == Blocks.f_50016_.m_5456_())) && (Math.random() < RandomazerSettingsConfiguration.CHANCE_ARMOR_SKELETON.get())))) {
					// Picks one of six head items by a roll between 1 and 6, then the matching
					// branch needs a second Math.random() draw above its threshold. For example, a
					// roll of 1 passes > 0.25 about 75% of the time, while a roll of 5 passes >
					// 0.95 only about 5% of the time. If that second draw fails, the head slot
					// stays as it was.
					randomhead = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
					if ((randomhead == 1) && (Math.random() > 0.25)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								// For a player the stack is written straight into the armor list
								// f_35975_, with index 3 paired with HEAD. The else branch writes
								// the same item through the HEAD equipment slot, and m_6596_ is
								// then called on the inventory after each such write.
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42407_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
						}
					} else if ((randomhead == 2) && (Math.random() > 0.3)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42464_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
						}
					} else if ((randomhead == 3) && (Math.random() > 0.3)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
						}
					} else if ((randomhead == 4) && (Math.random() > 0.75)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42468_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
						}
					} else if ((randomhead == 5) && (Math.random() > 0.95)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
						}
					} else if ((randomhead == 6) && (Math.random() > 0.85)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42354_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42354_));
						}
					}
					// The chest roll runs whether or not a head item was given, so a mob can end
					// up with any mix of slots. Rolls 1 to 5 need draws above 0.5, 0.55, 0.55,
					// 0.85 and 0.95; a roll of 4, for example, gives its item only about 15% of
					// the time.
					randomchest = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if ((randomchest == 1) && (Math.random() > 0.5)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								// Index 2 of the player armor list pairs with CHEST in the else
								// branch.
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42408_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
						}
					} else if ((randomchest == 2) && (Math.random() > 0.55)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42465_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
						}
					} else if ((randomchest == 3) && (Math.random() > 0.55)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
						}
					} else if ((randomchest == 4) && (Math.random() > 0.85)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42469_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
						}
					} else if ((randomchest == 5) && (Math.random() > 0.95)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
						}
					}
					// Legs use the same five thresholds as the chest, and in the player branch
					// they write index 1 of the armor list.
					randomleg = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if ((randomleg == 1) && (Math.random() > 0.5)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42462_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
						}
					} else if ((randomleg == 2) && (Math.random() > 0.55)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42466_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
						}
					} else if ((randomleg == 3) && (Math.random() > 0.55)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
						}
					} else if ((randomleg == 4) && (Math.random() > 0.85)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42470_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
						}
					} else if ((randomleg == 5) && (Math.random() > 0.95)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42474_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
						}
					}
					// Feet use 0.25, 0.3, 0.3, 0.75 and 0.95, the same as the first five head
					// thresholds; the player branch writes index 0, which pairs with FEET.
					randomfeet = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					if ((randomfeet == 1) && (Math.random() > 0.25)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42463_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
						}
					} else if ((randomfeet == 2) && (Math.random() > 0.3)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42467_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
						}
					} else if ((randomfeet == 3) && (Math.random() > 0.3)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
						}
					} else if ((randomfeet == 4) && (Math.random() > 0.75)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42471_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
						}
					} else if ((randomfeet == 5) && (Math.random() > 0.95)) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42475_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
						}
					}
					// Enchant the new armor only when none of it is enchanted yet
					if ((GeneralConfigConfiguration.ENABLE_ENCHANTMENTS.get())
							&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41793_())) {
						// Each nested check adds another slot to the rule that nothing worn may be
						// enchanted, so a single enchanted piece skips all four.
						if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41793_()) {
							if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41793_()) {
								if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41793_()) {
									// Each slot makes its own draw against CHANCE_ENCHANTMENTS, so
									// the outcomes are independent. For example, with a chance of
									// 0.5 about two of the four slots are enchanted on average,
									// and all four about 1 time in 16.
									if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get()) {
										// The level is drawn between MIN_ENCHANTMENTS_LEVEL and
										// MAX_ENCHANTMENTS_LEVEL, each cast from double to int so
										// that a fraction is dropped (5.9 becomes 5). The last
										// argument lets treasure enchantments through when that
										// config flag is on. The stack is read from the slot after
										// the equipping above, so it is whatever the head now
										// holds.
										EnchantmentHelper.m_220292_(RandomSource.m_216327_(),
												entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_,
												Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
														(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
												GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
									}
									// Same draw and level range as the head, applied to the stack
									// now in the chest slot.
									if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get()) {
										EnchantmentHelper.m_220292_(RandomSource.m_216327_(),
												entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_,
												Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
														(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
												GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
									}
									// Same draw and level range again, for the legs slot.
									if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get()) {
										EnchantmentHelper.m_220292_(RandomSource.m_216327_(),
												entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_,
												Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
														(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
												GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
									}
									// Last independent draw, for the feet slot; this is the final
									// step, and the method returns with no result.
									if (Math.random() < GeneralConfigConfiguration.CHANCE_ENCHANTMENTS.get()) {
										EnchantmentHelper.m_220292_(RandomSource.m_216327_(),
												entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_,
												Mth.m_216271_(RandomSource.m_216327_(), (int) (double) GeneralConfigConfiguration.MIN_ENCHANTMENTS_LEVEL.get(),
														(int) (double) GeneralConfigConfiguration.MAX_ENCHANTMENTS_LEVEL.get()),
												GeneralConfigConfiguration.ENABLE_TREASURE_ENCHANTMENTS.get());
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
