package app.dispatch;

import app.util3.p_2;

/**
 * Holder typed to DispatchTask. Every instance passes false to the p_2 constructor.
 */
public final class TaskQueueHolder extends p_2<DispatchTask> {
	public TaskQueueHolder() {
		super(false);
	}
}
