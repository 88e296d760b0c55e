/*
 * A zero-argument callback extending kotlin.Function; invoke() yields an R.
 */
package y8;

import kotlin.Function;

public interface a_2<R> extends Function<R> {

	R invoke();

}
