// Stand-in for the game's item list, not the real one: the armor the mod gives.
package net.minecraft.world.item;

/**
 * Each item here is a bare named object, while the game builds these fields by registering each
 * item in its item registry.
 */
public class Items {
	public static final Item f_42407_ = new Item("leather_helmet");
	public static final Item f_42408_ = new Item("leather_chestplate");
	public static final Item f_42462_ = new Item("leather_leggings");
	public static final Item f_42463_ = new Item("leather_boots");
	public static final Item f_42464_ = new Item("chainmail_helmet");
	public static final Item f_42465_ = new Item("chainmail_chestplate");
	public static final Item f_42466_ = new Item("chainmail_leggings");
	public static final Item f_42467_ = new Item("chainmail_boots");
	public static final Item f_42468_ = new Item("iron_helmet");
	public static final Item f_42469_ = new Item("iron_chestplate");
	public static final Item f_42470_ = new Item("iron_leggings");
	public static final Item f_42471_ = new Item("iron_boots");
	public static final Item f_42472_ = new Item("diamond_helmet");
	public static final Item f_42473_ = new Item("diamond_chestplate");
	public static final Item f_42474_ = new Item("diamond_leggings");
	public static final Item f_42475_ = new Item("diamond_boots");
	public static final Item f_42476_ = new Item("golden_helmet");
	public static final Item f_42477_ = new Item("golden_chestplate");
	public static final Item f_42478_ = new Item("golden_leggings");
	public static final Item f_42479_ = new Item("golden_boots");
	public static final Item f_42480_ = new Item("netherite_helmet");
	public static final Item f_42481_ = new Item("netherite_chestplate");
	public static final Item f_42482_ = new Item("netherite_leggings");
	public static final Item f_42483_ = new Item("netherite_boots");
	public static final Item f_42354_ = new Item("turtle_helmet");
}
