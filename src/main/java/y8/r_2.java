/*
 * Extends kotlin.Function with four parameter type variables and result R, and declares no method.
 */
package y8;

import kotlin.Function;

public interface r_2<P1, P2, P3, P4, R> extends Function<R> {

}
