// Stand-in for the game's equipment slots, not the real ones: the armor slots only, in the order
// of their armor index (0 feet to 3 head).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	FEET, LEGS, CHEST, HEAD
}
