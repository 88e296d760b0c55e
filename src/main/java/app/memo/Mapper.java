package app.memo;

import app.function.l_2;

/**
 * @param <P> parameter type
 * @param <R> result type
 */
public interface Mapper<P, R> extends l_2<P, R> {
}
