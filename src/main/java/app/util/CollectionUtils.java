package app.util;

import java.util.Arrays;
import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isNullOrEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    /**
     * Returns a new array with the item after the given elements, e.g. a filter added to the
     * filters a field already has.
     */
    public static <T> T[] append(T item, T[] array) {
        T[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = item;
        return result;
    }
}
