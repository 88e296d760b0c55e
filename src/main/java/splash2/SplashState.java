/*
 * Defines a load state made of a status and an error, built through an abstract builder; initial()
 * returns a builder already set to an empty error and IDLE status, so it can be built as is.
 */
package splash2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class SplashState implements LoadState {

    public static SplashStateBuilder initial() {
        return new SplashStateValue.ValueBuilder()
                .setError(ErrorInfo.EMPTY)
                .setPrimaryState(LoadStatus.IDLE);
    }

    public static abstract class SplashStateBuilder {
        public abstract SplashState build();

        public abstract SplashStateBuilder setPrimaryState(LoadStatus primaryState);
    }
}
