// Stand-in for the game's math helpers, not the real ones.
package net.minecraft.util;

public class Mth {
	/** A random int from min to max inclusive; min itself when min >= max. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
