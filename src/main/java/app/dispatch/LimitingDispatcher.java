/*
 * Coroutine dispatcher backed by one CoreScheduler, built in the constructor from the pool sizes,
 * the idle keep-alive in nanoseconds and the name. getExecutor, both dispatch paths and close all
 * act on that same scheduler.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public class LimitingDispatcher extends ExecutorCoroutineDispatcher {
	private final int corePoolSize;
	private final int maxPoolSize;
	private final long idleKeepAliveNs;
	private final String schedulerName;
	private CoreScheduler scheduler;

	public LimitingDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNs, String schedulerName) {
		this.corePoolSize = corePoolSize;
		this.maxPoolSize = maxPoolSize;
		this.idleKeepAliveNs = idleKeepAliveNs;
		this.schedulerName = schedulerName;
		this.scheduler = createScheduler();
	}

	private CoreScheduler createScheduler() {
		return new CoreScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName);
	}

	@Override
	public Executor getExecutor() {
		return scheduler;
	}

	/**
	 * Unlike dispatch, the caller chooses the task context and fairness here; DefaultDispatcher
	 * uses this path with BLOCKING and non-fair.
	 */
	public final void dispatchInternal(Runnable block, TaskContext context, boolean fair) {
		scheduler.dispatch(block, context, fair);
	}

	@Override
	public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
		// Dispatch with the scheduler's default task context and no tail dispatch
		CoreScheduler.dispatchWithDefaults(scheduler, block, null, false, 6, null);
	}

	@Override
	public void close() {
		// Closing the dispatcher closes the shared scheduler that getExecutor also returns.
		scheduler.close();
	}
}
