/*
 * Holds an immutable status, error and clinic id behind LoadState. The id is set through the
 * builder and read back with getClinicId.
 */
package app.priberex;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class CalreBexCreateTypeState implements LoadState {

    /**
     * Presets the status and error only. setClinicId must be called before build(), or it throws
     * for the missing clinicId.
     */
    public static CalreBexCreateTypeState.Builder builder() {
        return new CalreBexCreateTypeStateImpl.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract long getClinicId();

    public abstract static class Builder {
        public abstract Builder setPrimaryState(LoadStatus primaryState);
        public abstract Builder setError(ErrorInfo error);
        public abstract Builder setClinicId(long clinicId);
        public abstract CalreBexCreateTypeState build();
    }
}
