package app.dispatch;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

/**
 * Holder typed to DispatchTask. Every instance passes false to the LockFreeTaskQueue constructor.
 */
public final class TaskQueueHolder extends LockFreeTaskQueue<DispatchTask> {
	public TaskQueueHolder() {
		super(false);
	}
}
