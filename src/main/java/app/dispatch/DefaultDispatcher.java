/*
 * Coroutine dispatcher that ignores the coroutine context and passes every block to
 * DispatcherHolder.INSTANCE as a BLOCKING, non-fair task. limitedParallelism returns this same
 * instance for requests at or above TaskSettings.MAX_PARALLELISM and a limited view below it.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {}
    
    /**
     * Ignores context: every block is dispatched as BLOCKING and not fair.
     */
    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        DispatcherHolder.INSTANCE.dispatchInternal(block, TaskSettings.BLOCKING, false);
    }
    
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // checkParallelism rejects values below 1 before any view is built.
        return parallelism >= TaskSettings.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }
}
