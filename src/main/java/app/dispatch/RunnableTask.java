package app.dispatch;

import jb.x_2;

public final class RunnableTask extends DispatchTask {
	public final Runnable block;

	public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
		super(submissionTime, taskContext);
		this.block = block;
	}

	@Override
	public void run() {
		// afterTask runs even when block throws, so the task context sees every finished task.
		try {
			block.run();
		} finally {
			taskContext.afterTask();
		}
	}

	@Override
	public String toString() {
		return "Task[" + x_2.a(block) + "@" + x_2.b(block) + ", " + submissionTime + ", " + taskContext + "]";
	}
}
