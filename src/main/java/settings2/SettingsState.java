/*
 * Settings screen state: the status and error from LoadState, plus a pincode flag.
 */
package settings2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class SettingsState implements LoadState {
    public abstract boolean pincode();

    public static Builder builder() {
        // Presets IDLE, ErrorInfo.EMPTY and false, so build succeeds even when no setter is
        // called.
        return new AutoSettingsState.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPincode(false)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setPincode(boolean pincode);

        public abstract SettingsState build();
    }
}
