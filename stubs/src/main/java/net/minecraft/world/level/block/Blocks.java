// Stand-in for the game's block list, not the real one: air alone.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Blocks {
	public static final Block f_50016_ = new Block(new Item("air"));
}
