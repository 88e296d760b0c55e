/*
 * Holds the profile options sheet's load status, error and button flag as an immutable value. New
 * states come from builder(), which starts from the defaults, or from toBuilder() on an existing
 * state, which copies all three fields; a caller changes one field and builds a fresh state,
 * leaving the old one untouched.
 */
package profileoptions;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * State of the profile options sheet. buttonEnabled is set once the profile has been removed: the
 * sheet then offers the way back to Home.
 */
public final class ProfileOptionsState implements LoadState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final boolean buttonEnabled;

    private ProfileOptionsState(LoadStatus primaryState, ErrorInfo error, boolean buttonEnabled) {
        this.primaryState = primaryState;
        this.error = error;
        this.buttonEnabled = buttonEnabled;
    }

    /**
     * IDLE, no error, profile not removed.
     */
    public static Builder builder() {
        // Goes through the checking setters, so a state built from here has non-null primaryState
        // and error even if only the flag is changed.
        return new Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setButtonEnabled(false);
    }

    /**
     * Copies all three fields, so setting just one and building keeps the other two from this
     * state.
     */
    public Builder toBuilder() {
        return new Builder()
                .setPrimaryState(primaryState)
                .setError(error)
                .setButtonEnabled(buttonEnabled);
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileOptionsState)) {
            return false;
        }
        ProfileOptionsState that = (ProfileOptionsState) o;
        return primaryState == that.primaryState
                && error.equals(that.error)
                && buttonEnabled == that.buttonEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the factor 31: with hashes 2 for primaryState and 5 for
        // error and buttonEnabled true, the result is (2*31 + 5)*31 + 1 = 2078.
        return (primaryState.hashCode() * 31 + error.hashCode()) * 31 + (buttonEnabled ? 1 : 0);
    }

    public static final class Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private boolean buttonEnabled;

        /**
         * Package-private: code outside this package gets a builder only through builder() or
         * toBuilder(), both of which set every field.
         */
        Builder() {
        }

        public Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        public Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        public Builder setButtonEnabled(boolean buttonEnabled) {
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        public ProfileOptionsState build() {
            return new ProfileOptionsState(primaryState, error, buttonEnabled);
        }
    }
}
