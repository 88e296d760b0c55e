/*
 * Schedules work, away from the caller's thread, for every transport context that the event store
 * reports as active. start hands runLoad to the executor, runLoad enters the guard's critical
 * section, and loadAll runs inside it. Each context from loadActiveContexts is then passed to the
 * work scheduler.
 */
package app.engine.batch;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Передаёт обработчику каждый элемент из источника в фоновом потоке.
 */
public class BatchLoader {
    private final Executor executor;
    private final SynchronizationGuard worker;
    private final WorkScheduler handler;
    private final EventStore source;

    BatchLoader(Executor executor,
                EventStore source,
                WorkScheduler handler,
                SynchronizationGuard worker) {
        this.executor = executor;
        this.source = source;
        this.handler = handler;
        this.worker = worker;
    }

    /**
     * Начинает обработку
     */
    public void start() {
        // Returns at once. Loading runs later on the executor, inside worker.runCriticalSection.
        executor.execute(this::runLoad);
    }

    private void runLoad() {
        worker.runCriticalSection(this::loadAll);
    }

    /**
     * Returns null only because the critical section has to yield a value; runLoad ignores the
     * result.
     */
    private Object loadAll() {
        for (TransportContext item : source.loadActiveContexts()) {
            // The 1 is passed to WorkScheduler.schedule as the attempt number for each context.
            handler.schedule(item, 1);
        }
        return null;
    }
}
