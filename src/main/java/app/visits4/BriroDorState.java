/*
 * Defines a load state that carries only a status and an error. builder() starts from idle status
 * and an empty error, and its Builder type exposes only setError.
 */
package app.visits4;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class BriroDorState implements LoadState {

    public static BriroDorState.Builder builder() {
        return new BriroDorStateValue.ValueBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract static class Builder {
        public abstract Builder setError(ErrorInfo error);

        public abstract BriroDorState build();
    }
}
