// Stand-in for the game's living entity, not the real one: it holds its four armor slots.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LivingEntity extends Entity {
	/** The armor by slot index, an empty slot holding the empty stack. */
	protected final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));

	public ItemStack m_6844_(EquipmentSlot slot) {
		return armor.get(slot.ordinal());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		armor.set(slot.ordinal(), stack);
	}
}
