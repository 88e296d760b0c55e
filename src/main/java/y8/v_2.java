/*
 * Extends kotlin.Function with eight parameter type variables and result R, and declares no
 * method.
 */
package y8;

import kotlin.Function;

public interface v_2<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {

}
