// Stand-in for the game's player inventory, not the real one: only its armor list.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.List;

public class Inventory {
	/** The armor, index 0 feet, 1 legs, 2 chest, 3 head. */
	public final List<ItemStack> f_35975_;

	Inventory(List<ItemStack> armor) {
		f_35975_ = armor;
	}

	/** Marks the inventory changed; nothing in the stand-in waits on it. */
	public void m_6596_() {
	}
}
