package app.engine.batch;

import java.util.concurrent.Executor;

import q2.o_2;

import app.engine.batch.x_2;

import y2.d_2;

import z2.b_2;

/**
 * Передаёт обработчику каждый элемент из источника в фоновом потоке.
 */
public class BatchLoader {
    private final Executor executor;
    private final b_2 worker;
    private final x_2 handler;
    private final d_2 source;

    BatchLoader(Executor executor,
                d_2 source,
                x_2 handler,
                b_2 worker) {
        this.executor = executor;
        this.source = source;
        this.handler = handler;
        this.worker = worker;
    }

    /**
     * Начинает обработку
     */
    public void start() {
        // Returns at once. Loading runs later on the executor, inside worker.c.
        executor.execute(this::runLoad);
    }

    private void runLoad() {
        worker.c(this::loadAll);
    }

    private Object loadAll() {
        for (o_2 item : source.m()) {
            // Every item from the source is handed over in turn, always with the same second
            // argument, 1.
            handler.a(item, 1);
        }
        return null;
    }
}
