package app.util.collections;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides standard map instances that use concurrency-safe operations.
 */
public final class ConcurrentMaps {

    /**
     * A negative initialCapacity makes ConcurrentHashMap throw IllegalArgumentException, and the
     * returned map rejects null keys and values.
     */
    public static final <K, V> Map<K, V> newConcurrentMap(int initialCapacity) {
        return new ConcurrentHashMap<K, V>(initialCapacity);
    }
}
