/*
 * Load state carrying only a status and an error. empty() returns a builder preset to IDLE and
 * ErrorInfo.EMPTY, so build() succeeds at once. The abstract builder offers no status setter.
 */
package app.review2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class ReviewAppState implements LoadState {

    public static ReviewAppStateBuilder empty() {
        return new ReviewAppStateImpl.ReviewAppStateImplBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract static class ReviewAppStateBuilder {

        public abstract ReviewAppStateBuilder setError(ErrorInfo error);

        public abstract ReviewAppState build();
    }
}
