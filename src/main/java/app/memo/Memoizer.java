package app.memo;

import kotlin.jvm.functions.Function0;

/**
 * @param <K> key type
 * @param <V> value type
 */
public interface Memoizer<K, V> {
    /**
     * Contract: yield the value for key, using compute to produce it.
     */
    V getOrCompute(K key, Function0<? extends V> compute);
}
