/*
 * Extends kotlin.Function with eleven parameter type variables and result R, and declares no
 * method.
 */
package y8;

import kotlin.Function;

public interface c_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends Function<R> {

}
