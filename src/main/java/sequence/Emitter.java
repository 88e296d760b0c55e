/*
 * Abstract receiver of values; emit takes one value and a Continuation, the Kotlin shape for a
 * suspending call.
 */
package sequence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract class Emitter<T> {

    public abstract Object emit(T t, Continuation<? super Unit> frame);
}
