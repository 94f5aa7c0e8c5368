// Stand-in for the game's mob of that name, not the real one: a kind of zombie.
package net.minecraft.world.entity.monster;

public class ZombifiedPiglin extends Zombie {
}
