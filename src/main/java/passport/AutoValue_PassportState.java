/*
 * Immutable holder of the passport screen's state: load status, error, button flag, email,
 * passport number and profile. Values come only through the nested Builder, which starts either
 * empty or as a copy of an existing state via toBuilder(), so a caller changes one property and
 * builds a new state instead of mutating. The setters and build() together ensure that no property
 * is null, which lets equals, hashCode and toString use the fields without null checks.
 */
package passport;

import app.domain.profile.Profile;
import app.error.ErrorInfo;
import app.error.LoadStatus;

/**
 * Value implementation of PassportState; equality covers all six properties.
 */
final class AutoValue_PassportState extends PassportState {

    /**
     * Returned by getStatus() and set through setPrimaryState(); the differing names all refer to
     * this one value.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final boolean buttonEnabled;
    private final String email;
    private final CharSequence passportNumber;
    private final Profile profile;

    private AutoValue_PassportState(LoadStatus primaryState, ErrorInfo error, boolean buttonEnabled, String email,
                                    CharSequence passportNumber, Profile profile) {
        this.primaryState = primaryState;
        this.error = error;
        this.buttonEnabled = buttonEnabled;
        this.email = email;
        this.passportNumber = passportNumber;
        this.profile = profile;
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
    public boolean buttonEnabled() {
        return buttonEnabled;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public CharSequence passportNumber() {
        return passportNumber;
    }

    @Override
    public Profile profile() {
        return profile;
    }

    @Override
    public PassportState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any PassportState through its getters, not only this class, so another
        // implementation holding equal values is equal too.
        if (o instanceof PassportState) {
            PassportState that = (PassportState) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && buttonEnabled == that.buttonEnabled()
                    && email.equals(that.email())
                    && passportNumber.equals(that.passportNumber())
                    && profile.equals(that.profile());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one property's hash, so the order of
        // properties matters; the boolean contributes 1231 or 1237, the values Boolean.hashCode
        // gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= buttonEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= passportNumber.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PassportState{status=" + primaryState + ", error=" + error + ", buttonEnabled=" + buttonEnabled
                + ", email=" + email + ", passportNumber=" + passportNumber + ", profile=" + profile + "}";
    }

    /**
     * Mutable builder whose fields are boxed or reference types, so that null marks a property
     * that was never set; setters return this for chaining.
     */
    static final class Builder extends PassportState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Boolean rather than boolean so build() can tell an unset flag from false.
         */
        private Boolean buttonEnabled;
        private String email;
        private CharSequence passportNumber;
        private Profile profile;

        Builder() {
        }

        /**
         * Copies every property from a built state, so build() right after toBuilder() succeeds
         * and yields a state equal to the source.
         */
        private Builder(PassportState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.buttonEnabled = source.buttonEnabled();
            this.email = source.email();
            this.passportNumber = source.passportNumber();
            this.profile = source.profile();
        }

        @Override
        public PassportState.Builder setPrimaryState(LoadStatus state) {
            // Rejects null at once, naming the property, so a missing value shows up at the setter
            // rather than later in build().
            if (state == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = state;
            return this;
        }

        @Override
        public PassportState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public PassportState.Builder setPassportNumber(CharSequence passportNumber) {
            if (passportNumber == null) {
                throw new NullPointerException("Null passportNumber");
            }
            this.passportNumber = passportNumber;
            return this;
        }

        @Override
        public PassportState.Builder setProfile(Profile profile) {
            if (profile == null) {
                throw new NullPointerException("Null profile");
            }
            this.profile = profile;
            return this;
        }

        @Override
        public PassportState.Builder setEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }

        /**
         * Primitive argument, so no null check is needed; any call, even with false, marks the
         * flag as set.
         */
        @Override
        public PassportState.Builder setButtonEnabled(boolean flag) {
            this.buttonEnabled = flag;
            return this;
        }

        @Override
        public PassportState build() {
            // Collects every unset property before throwing, in field order; for example a builder
            // with only primaryState and email set fails with "Missing required properties: error
            // buttonEnabled passportNumber profile".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (buttonEnabled == null) {
                missing += " buttonEnabled";
            }
            if (email == null) {
                missing += " email";
            }
            if (passportNumber == null) {
                missing += " passportNumber";
            }
            if (profile == null) {
                missing += " profile";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // buttonEnabled is unboxed to boolean here; the checks above have already ruled out
            // null for it and every other property.
            return new AutoValue_PassportState(primaryState, error, buttonEnabled, email, passportNumber, profile);
        }
    }
}
