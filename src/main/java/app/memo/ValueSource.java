package app.memo;

import kotlin.jvm.functions.Function0;

/**
 * Adds no members; serves only as a distinct named type over Function0.
 */
public interface ValueSource<T> extends Function0<T> {
}
