// Stand-in for DataFixerUpper's Codec: a plain type so that features and rule tests can name
// their codecs; this stand-in does no serialisation.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * Ignores value; DataFixerUpper's unit codec decodes to it.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
		};
	}
}
