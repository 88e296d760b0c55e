/*
 * Implements SmsCodeState with a private constructor reached only through Builder.build, which
 * requires all seven values to be set. Setters for the five object fields throw on null, so the
 * fields are never null, and equals, hashCode and toString use them without checks. toBuilder
 * copies all seven values into a fresh Builder, so one field can be changed while the rest are
 * kept.
 */
package smscode2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class SmsCodeStateImpl extends SmsCodeState {

    /**
     * Private: build() has already checked every argument.
     */
    private SmsCodeStateImpl(
            LoadStatus primaryState,
            ErrorInfo error,
            String phone,
            String code,
            String counter,
            boolean sendButtonVisible,
            boolean registration) {
        this.primaryState = primaryState;
        this.error = error;
        this.phone = phone;
        this.code = code;
        this.counter = counter;
        this.sendButtonVisible = sendButtonVisible;
        this.registration = registration;
    }

    /**
     * Exposed through LoadState.getStatus rather than a primaryState() accessor, and compared
     * through that method in equals.
     */
    private final LoadStatus primaryState;

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    private final ErrorInfo error;

    @Override
    public ErrorInfo getError() {
        return error;
    }

    private final String code;

    @Override
    public String code() {
        return code;
    }

    private final String counter;

    @Override
    public String counter() {
        return counter;
    }

    private final String phone;

    @Override
    public String phone() {
        return phone;
    }

    private final boolean registration;

    @Override
    public boolean registration() {
        return registration;
    }

    private final boolean sendButtonVisible;

    @Override
    public boolean sendButtonVisible() {
        return sendButtonVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Accepts any SmsCodeState and compares through its accessors, so error is matched to
        // getError() and primaryState to getStatus().
        if (o instanceof SmsCodeState) {
            SmsCodeState that = (SmsCodeState) o;
            return this.primaryState.equals(that.getStatus())
                    && this.error.equals(that.getError())
                    && this.phone.equals(that.phone())
                    && this.code.equals(that.code())
                    && this.counter.equals(that.counter())
                    && this.sendButtonVisible == that.sendButtonVisible()
                    && this.registration == that.registration();
        }
        return false;
    }

    @Override
    public String toString() {
        return "SmsCodeState{"
                + "primaryState=" + primaryState
                + ", error=" + error
                + ", phone=" + phone
                + ", code=" + code
                + ", counter=" + counter
                + ", sendButtonVisible=" + sendButtonVisible
                + ", registration=" + registration
                + "}";
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 then XORs in that field's
        // hash. The booleans add 1231 or 1237, the same values Boolean.hashCode uses. The fields
        // are those equals compares, so equal states hash the same.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        h$ *= 1000003;
        h$ ^= phone.hashCode();
        h$ *= 1000003;
        h$ ^= code.hashCode();
        h$ *= 1000003;
        h$ ^= counter.hashCode();
        h$ *= 1000003;
        h$ ^= sendButtonVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= registration ? 1231 : 1237;
        return h$;
    }

    @Override
    public SmsCodeState.Builder toBuilder() {
        return new SmsCodeStateImpl.Builder(this);
    }

    static final class Builder extends SmsCodeState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private String phone;
        private String code;
        private String counter;
        /**
         * Boxed so null can mean unset; a primitive false could not be told apart from a flag that
         * was never given.
         */
        private Boolean sendButtonVisible;
        private Boolean registration;

        /**
         * Everything starts null, so build() throws until all seven values are set.
         */
        Builder() {
        }

        /**
         * Used only by toBuilder with a built state, so every copied value is already non-null;
         * the booleans are boxed on copy.
         */
        private Builder(SmsCodeState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.phone = source.phone();
            this.code = source.code();
            this.counter = source.counter();
            this.sendButtonVisible = source.sendButtonVisible();
            this.registration = source.registration();
        }

        @Override
        public SmsCodeState.Builder primaryState(LoadStatus primaryState) {
            // Failing here puts the error at the call that passes null, not later in build().
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public SmsCodeState.Builder error(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public SmsCodeState.Builder phone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        @Override
        public SmsCodeState.Builder code(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public SmsCodeState.Builder counter(String counter) {
            if (counter == null) {
                throw new NullPointerException("Null counter");
            }
            this.counter = counter;
            return this;
        }

        @Override
        public SmsCodeState.Builder sendButtonVisible(boolean sendButtonVisible) {
            this.sendButtonVisible = sendButtonVisible;
            return this;
        }

        @Override
        public SmsCodeState.Builder registration(boolean registration) {
            this.registration = registration;
            return this;
        }

        @Override
        public SmsCodeState build() {
            // Missing names pile up in field order; with phone and code unset the message is
            // "Missing required properties: phone code".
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
            if (code == null) {
                missing += " code";
            }
            if (counter == null) {
                missing += " counter";
            }
            if (sendButtonVisible == null) {
                missing += " sendButtonVisible";
            }
            if (registration == null) {
                missing += " registration";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Boolean fields are unboxed here, which is safe only because the checks above
            // have passed.
            return new SmsCodeStateImpl(primaryState, error, phone, code, counter, sendButtonVisible, registration);
        }
    }

}
