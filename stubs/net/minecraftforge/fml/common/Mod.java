// Stand-in for Forge's Mod annotation: marks the mod's main class, and classes whose static
// listeners the loader registers on the Forge bus or the mod bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		Bus bus() default Bus.FORGE;

		enum Bus {
			/**
			 * One shared mod bus, unlike Forge, which gives each mod its own.
			 */
			FORGE(MinecraftForge.EVENT_BUS), MOD(new EventBus());

			private final EventBus bus;

			Bus(EventBus bus) {
				this.bus = bus;
			}

			public EventBus bus() {
				return bus;
			}
		}
	}
}
