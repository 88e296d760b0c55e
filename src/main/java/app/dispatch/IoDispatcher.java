package app.dispatch;

import java.util.concurrent.Executor;

import jb.o0_2;
import jb.t_2;

import app.util3.a0_2;

/**
 * Shared IO view that forwards all work to dispatcher, which is built from DefaultDispatcher.
 * close() therefore always throws instead of shutting the shared pool.
 */
public final class IoDispatcher extends o0_2 implements Executor {
    public static final IoDispatcher INSTANCE;
    private static final t_2 dispatcher;

    static {
        int availableProcessors = a0_2.a();
        int defaultParallelism = d9.j_2.b(64, availableProcessors);
        int parallelism = a0_2.g("kotlinx.coroutines.io.parallelism", defaultParallelism, 0, 0, 12, null);
        INSTANCE = new IoDispatcher();
        // DefaultDispatcher.y returns the shared instance itself once parallelism reaches
        // TaskSettings.MAX_PARALLELISM.
        dispatcher = DefaultDispatcher.INSTANCE.y(parallelism);
    }

    private IoDispatcher() {
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public void execute(Runnable runnable) {
        u(q8.f_2.a, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void u(q8.e_2 context, Runnable runnable) {
        dispatcher.u(context, runnable);
    }
}
