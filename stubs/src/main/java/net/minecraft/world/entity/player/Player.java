// Stand-in for the game's player, not the real one: its inventory's armor list is its armor slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(armor);

	public Inventory m_150109_() {
		return inventory;
	}
}
