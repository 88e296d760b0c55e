/*
 * Wraps a Runnable as a DispatchTask that carries its submission time and task context. run()
 * calls taskContext.afterTask() in a finally block, so it runs even when the block throws.
 */
package app.dispatch;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends DispatchTask {
	public final Runnable block;

	public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
		super(submissionTime, taskContext);
		this.block = block;
	}

	@Override
	public void run() {
		try {
			block.run();
		} finally {
			taskContext.afterTask();
		}
	}

	@Override
	public String toString() {
		return "Task[" + DebugStringsKt.getClassSimpleName(block) + "@" + DebugStringsKt.getHexAddress(block) + ", " + submissionTime + ", " + taskContext + "]";
	}
}
