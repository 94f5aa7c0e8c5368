// Stand-in for the game's block, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item;

	Block(Item item) {
		this.item = item;
	}

	/** The block as an item. */
	public Item m_5456_() {
		return item;
	}
}
