package app.coroutine;

import q8.c_2;
import app.function.p_2;
import app.function.q_2;

/**
 * Every method only delegates to CoroutineIntrinsicsKt or CoroutineIntrinsicsBase and adds no
 * logic of its own.
 */
public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase {

    public static c_2 createCoroutine(p_2 block, Object receiver, c_2 completion) {
        return CoroutineIntrinsicsKt.createCoroutine(block, receiver, completion);
    }

    public static c_2 intercepted(c_2 continuation) {
        return CoroutineIntrinsicsKt.intercepted(continuation);
    }

    public static Object startCoroutine(q_2 block, Object receiver, Object arg, c_2 completion) {
        return CoroutineIntrinsicsKt.startCoroutine(block, receiver, arg, completion);
    }

    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsicsBase.getCoroutineSuspended();
    }
}
