package app.memo;

import app.function.a_2;

/**
 * Adds no members; serves only as a distinct named type over a_2.
 */
public interface ValueSource<T> extends a_2<T> {
}
