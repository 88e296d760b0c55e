/*
 * Null-to-default helpers: each one returns its argument unless that argument is null, and
 * otherwise returns a fallback, an immutable empty list or the empty string.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static <T> T firstNonNull(T value, T fallback) {
        return value != null ? value : fallback;
    }

    public static <T> List<T> nonNullList(List<T> list) {
        return list != null ? list : Collections.emptyList();
    }

    public static String nonNullString(String value) {
        return value != null ? value : "";
    }

    /**
     * Gives the same result as nonNullString, which it calls.
     */
    public static String nullToEmpty(String value) {
        return nonNullString(value);
    }
}
