/*
 * A three-argument function type whose single method is named b, not invoke, and returns R.
 */
package y8;

import kotlin.Function;

public interface q_2<P1, P2, P3, R> extends Function<R> {

	R b(P1 p1, P2 p2, P3 p3);

}
