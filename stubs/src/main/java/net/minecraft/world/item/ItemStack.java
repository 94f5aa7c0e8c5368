// Stand-in for the game's item stack, not the real one: an item and its enchantments.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemStack {
	/** The empty stack, whose item is air. */
	public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_.m_5456_());

	private final Item item;
	/** Enchantment names with their levels. */
	public final Map<String, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_41793_() {
		return !enchantments.isEmpty();
	}

	/**
	 * Gives the item and its enchantments, whereas the game's stack prints its count and then its
	 * item.
	 */
	@Override
	public String toString() {
		return enchantments.isEmpty() ? item.toString() : item + " " + enchantments;
	}
}
