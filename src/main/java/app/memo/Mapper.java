package app.memo;

import kotlin.jvm.functions.Function1;

/**
 * @param <P> parameter type
 * @param <R> result type
 */
public interface Mapper<P, R> extends Function1<P, R> {
}
