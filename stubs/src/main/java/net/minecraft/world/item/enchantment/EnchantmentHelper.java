// Stand-in for the game's enchanting, not the real one: it picks armor enchantments by the item,
// the level and whether treasure is allowed, without the game's weights.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnchantmentHelper {
	/**
	 * Enchants the stack in place with 1 + level / 8 armor enchantments, each at 1 + level / 5 up
	 * to 4, and returns it; helmets and boots have one of their own, treasure adds mending. An empty
	 * stack is left as it is.
	 */
	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
		if (stack.m_41720_() == Blocks.f_50016_.m_5456_())
			return stack;
		String item = stack.m_41720_().toString();
		List<String> pool = new ArrayList<>(List.of("protection", "fire_protection", "blast_protection", "projectile_protection", "thorns", "unbreaking"));
		if (item.endsWith("_helmet"))
			pool.add("respiration");
		if (item.endsWith("_boots"))
			pool.add("feather_falling");
		if (treasure)
			pool.add("mending");
		Collections.shuffle(pool, random);
		int power = Math.max(level, 0);
		for (String enchantment : pool.subList(0, Math.min(pool.size(), 1 + power / 8)))
			stack.enchantments.put(enchantment, enchantment.equals("mending") ? 1 : Math.min(4, 1 + power / 5));
		return stack;
	}
}
