/*
 * Immutable load state that holds a phone value and a button flag along with a status and an
 * error. States come from idle() or toBuilder(), and RecoveryStateReducer recomputes the button
 * flag from the phone.
 */
package app.recovery.state;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class RecoveryState implements LoadState {
    public abstract CharSequence getPhone();

    public abstract boolean isButtonEnabled();

    public abstract Builder toBuilder();

    /**
     * Returns an unbuilt builder with every required field already set (empty phone, button off,
     * IDLE status, ErrorInfo.EMPTY), so build() can be called on it at once.
     */
    public static Builder idle() {
        return new RecoveryStateImpl.Builder()
                .setPhone("")
                .setButtonEnabled(false)
                .setError(ErrorInfo.EMPTY)
                .setPrimaryState(LoadStatus.IDLE);
    }

    public static abstract class Builder {
        public abstract Builder setPhone(CharSequence value);

        public abstract Builder setButtonEnabled(boolean value);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract RecoveryState build();
    }
}
