/*
 * Singleton behind "Dispatchers.IO". It acts as its own Executor, and it forwards every dispatch,
 * including execute(), to a view of DefaultDispatcher.INSTANCE with a computed parallelism.
 * close() always throws, so the shared dispatcher cannot be shut down through this object.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE;
    private static final CoroutineDispatcher dispatcher;

    static {
        int availableProcessors = SystemPropsKt.getAVAILABLE_PROCESSORS();
        // Takes the larger of 64 and the processor count: 8 processors give 64, and 128 processors
        // give 128.
        int defaultParallelism = kotlin.ranges.RangesKt.coerceAtLeast(64, availableProcessors);
        // The system property overrides that default when set; accepted values run from 1 to
        // Integer.MAX_VALUE.
        int parallelism = SystemPropsKt.systemProp("kotlinx.coroutines.io.parallelism", defaultParallelism, 1, Integer.MAX_VALUE);
        INSTANCE = new IoDispatcher();
        // DefaultDispatcher.limitedParallelism returns the shared instance itself once parallelism reaches
        // TaskSettings.MAX_PARALLELISM.
        dispatcher = DefaultDispatcher.INSTANCE.limitedParallelism(parallelism);
    }

    private IoDispatcher() {
    }

    @Override
    public Executor getExecutor() {
        return this;
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public void execute(Runnable runnable) {
        // execute() has no coroutine context to pass, so it dispatches with the empty one.
        dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }
}
