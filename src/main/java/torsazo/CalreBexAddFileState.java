/*
 * Declares a load state holding only a status and an error. idleBuilder() starts from IDLE with
 * ErrorInfo.EMPTY, and because the abstract builder exposes only setError, its callers can change
 * just the error before build().
 */
package torsazo;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class CalreBexAddFileState implements LoadState {
    public static CalreBexAddFileStateBuilder idleBuilder() {
        return new CalreBexAddFileStateValue
                .CalreBexAddFileStateValueBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }


    public abstract static class CalreBexAddFileStateBuilder {
        public abstract CalreBexAddFileState build();
        public abstract CalreBexAddFileStateBuilder setError(ErrorInfo error);
    }
}
