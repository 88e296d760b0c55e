/*
 * Immutable value form of SettingsState. It holds the load status, an error and the pincode flag,
 * and all three are required and non-null once built. toBuilder copies the values into a fresh
 * Builder. equals compares against any SettingsState through its getters, and hashCode mixes the
 * same three fields so that equal states hash alike.
 */
package settings2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class AutoSettingsState extends SettingsState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final boolean pincode;

    private AutoSettingsState(LoadStatus primaryState, ErrorInfo error, boolean pincode) {
        this.primaryState = primaryState;
        this.error = error;
        this.pincode = pincode;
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
    public boolean pincode() {
        return pincode;
    }

    @Override
    public SettingsState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof SettingsState) {
            SettingsState that = (SettingsState) o;
            // No null checks are needed, because build guarantees every field is set.
            return this.primaryState.equals(that.getStatus())
                    && this.error.equals(that.getError())
                    && this.pincode == that.pincode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field. The pincode flag adds
        // 1231 for true or 1237 for false, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        h$ *= 1000003;
        h$ ^= pincode ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "SettingsState{"
                + "primaryState=" + primaryState
                + ", error=" + error
                + ", pincode=" + pincode
                + "}";
    }

    static final class Builder extends SettingsState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Boxed so build can tell an unset flag from false.
         */
        private Boolean pincode;
        Builder() {
        }
        private Builder(SettingsState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.pincode = source.pincode();
        }
        @Override
        public SettingsState build() {
            // All missing names are collected into one message, for example " primaryState error"
            // when only pincode was set.
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.pincode == null) {
                missing += " pincode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoSettingsState(
                    this.primaryState,
                    this.error,
                    this.pincode);
        }
        @Override
        public SettingsState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public SettingsState.Builder setPincode(boolean pincode) {
            this.pincode = pincode;
            return this;
        }

        /**
         * Not declared on SettingsState.Builder, so it is reachable only through this concrete
         * type, as SettingsState.builder uses it.
         */
        public SettingsState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }
    }
}
