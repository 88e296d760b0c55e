package app.memo;

import app.function.a_2;

/**
 * Value source that reports whether its value is loaded.
 * @param <T> value type
 */
public interface Loadable<T> extends a_2<T> {
    /**
     * Separate from the inherited accessor, so load state can be queried alone.
     */
    boolean isLoaded();
}
