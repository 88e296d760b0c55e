/*
 * Value implementation of RecoveryState. Its builder gathers four fields, the non-boolean setters
 * reject null at once, and build() checks that all four were set before it makes the immutable
 * object. equals and hashCode cover every field, and toBuilder() copies the current values into a
 * new builder, so a change produces a new state.
 */
package app.recovery.state;

import app.error.ErrorInfo;
import app.error.LoadStatus;

@SuppressWarnings("ConstantConditions")
final class RecoveryStateImpl extends RecoveryState {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    /**
     * Kept as the same CharSequence object that was passed in. equals relies on that object's own
     * equals, so a String phone never equals a StringBuilder that holds the same characters.
     */
    private final CharSequence phone;
    private final boolean buttonEnabled;

    private RecoveryStateImpl(LoadStatus primaryState, ErrorInfo error, CharSequence phone, boolean buttonEnabled) {
        this.primaryState = primaryState;
        this.error = error;
        this.phone = phone;
        this.buttonEnabled = buttonEnabled;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public CharSequence getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecoveryState) {
            RecoveryState that = (RecoveryState) o;
            return this.primaryState.equals(that.getStatus())
                    && this.error.equals(that.getError())
                    && this.phone.equals(that.getPhone())
                    && this.buttonEnabled == that.isButtonEnabled();
        }
        return false;
    }

    @Override
    public RecoveryState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from 1, so the same
        // field values in the same order always give the same hash.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values that Boolean.hashCode uses for true and false.
        h ^= buttonEnabled ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "RecoveryState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "phone=" + phone + ", "
                + "buttonEnabled=" + buttonEnabled
                + "}";
    }

    static final class Builder extends RecoveryState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private CharSequence phone;
        /**
         * Boxed so that null can mean "not yet set"; build() reports it as missing until
         * setButtonEnabled or the copy constructor has run.
         */
        private Boolean buttonEnabled;

        Builder() {}

        private Builder(RecoveryState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            // Copies the phone reference as it is; the characters themselves are not copied.
            this.phone = source.getPhone();
            this.buttonEnabled = source.isButtonEnabled();
        }

        @Override
        public RecoveryState build() {
            // Lists every missing field in a single exception. For example, a fresh builder with
            // only setPhone called fails with "Missing required properties: primaryState error
            // buttonEnabled".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (phone == null) {
                missing += " phone";
            }
            if (buttonEnabled == null) {
                missing += " buttonEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes buttonEnabled, which the check above has already proven non-null.
            return new RecoveryStateImpl(primaryState, error, phone, buttonEnabled);
        }

        @Override
        public RecoveryState.Builder setButtonEnabled(boolean value) {
            // Takes a primitive, so there is nothing to reject; the call only marks the field as
            // set.
            this.buttonEnabled = value;
            return this;
        }

        @Override
        public RecoveryState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public RecoveryState.Builder setPhone(CharSequence value) {
            if (value == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = value;
            return this;
        }

        @Override
        public RecoveryState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }
    }
}
