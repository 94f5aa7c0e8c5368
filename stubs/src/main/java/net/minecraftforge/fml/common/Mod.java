// Stand-in for Forge's mod annotations, not the real ones.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the class the host constructs for the mod with this id. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	/** The host registers the static {@code @SubscribeEvent} methods of such a class on the bus named. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		/**
		 * No value() naming sides here, unlike Forge's subscriber annotation.
		 */
		String modid() default "";

		Bus bus() default Bus.FORGE;

		enum Bus {
			/** The game's bus. */
			FORGE,
			/** The mod's own bus, for its loading events. */
			MOD
		}
	}
}
