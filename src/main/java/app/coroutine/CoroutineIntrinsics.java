/*
 * Static entry points that forward each argument unchanged: three go to CoroutineIntrinsicsKt and
 * getCoroutineSuspended to CoroutineIntrinsicsBase, returning whatever those calls return.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase {

    public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        return CoroutineIntrinsicsKt.createCoroutine(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return CoroutineIntrinsicsKt.intercepted(continuation);
    }

    public static Object startCoroutine(Function3 block, Object receiver, Object arg, Continuation completion) {
        return CoroutineIntrinsicsKt.startCoroutine(block, receiver, arg, completion);
    }

    /**
     * Explicitly qualified with CoroutineIntrinsicsBase, the class this one extends, so the static
     * call goes straight to the superclass.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsicsBase.getCoroutineSuspended();
    }
}
