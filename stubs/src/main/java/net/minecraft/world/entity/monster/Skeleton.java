// Stand-in for the game's mob of that name, not the real one.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public class Skeleton extends LivingEntity {
}
