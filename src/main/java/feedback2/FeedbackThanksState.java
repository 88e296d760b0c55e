/*
 * Load state base type whose only way to get a builder is a preset starting state.
 */
package feedback2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class FeedbackThanksState implements LoadState {

	/**
	 * Starts idle with the empty error; setPrimaryState comes first because only the concrete
	 * builder has it.
	 */
	public static Builder initial() {
		return new AutoValue_FeedbackThanksState.Builder()
			.setPrimaryState(LoadStatus.IDLE)
			.setError(ErrorInfo.EMPTY);
	}

	public abstract static class Builder {
		public abstract FeedbackThanksState build();

		public abstract Builder setError(ErrorInfo error);
	}
}
