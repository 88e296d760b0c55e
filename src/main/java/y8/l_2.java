/*
 * A one-argument callback extending kotlin.Function; invoke takes a P1 and returns R.
 */
package y8;

import kotlin.Function;

public interface l_2<P1, R> extends Function<R> {

	R invoke(P1 p1);

}
