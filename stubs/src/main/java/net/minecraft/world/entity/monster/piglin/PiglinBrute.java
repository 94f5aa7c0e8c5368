// Stand-in for the game's mob of that name, not the real one.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.LivingEntity;

public class PiglinBrute extends LivingEntity {
}
