/*
 * Extends kotlin.Function with six parameter type variables and result R, and declares no method.
 */
package y8;

import kotlin.Function;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

}
