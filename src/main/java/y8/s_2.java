/*
 * Extends kotlin.Function with five parameter type variables and result R, and declares no method.
 */
package y8;

import kotlin.Function;

public interface s_2<P1, P2, P3, P4, P5, R> extends Function<R> {

}
