package app.memo;

import kotlin.jvm.functions.Function0;

/**
 * Value source that reports whether its value is loaded.
 * @param <T> value type
 */
public interface Loadable<T> extends Function0<T> {
    /**
     * Separate from the inherited accessor, so load state can be queried alone.
     */
    boolean isLoaded();
}
