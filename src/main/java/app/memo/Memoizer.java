package app.memo;

import app.function.a_2;

/**
 * @param <K> key type
 * @param <V> value type
 */
public interface Memoizer<K, V> {
    /**
     * Contract: yield the value for key, using compute to produce it.
     */
    V getOrCompute(K key, a_2<? extends V> compute);
}
