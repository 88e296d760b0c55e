/*
 * A two-argument callback extending kotlin.Function; invoke takes P1 and P2 and returns R.
 */
package y8;

import kotlin.Function;

public interface p_2<P1, P2, R> extends Function<R> {

	R invoke(P1 p1, P2 p2);

}
