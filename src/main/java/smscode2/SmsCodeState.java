/*
 * Screen state for SMS code entry: a LoadState with load status and error, plus phone, code,
 * counter text and two flags. newBuilder starts an empty builder, and toBuilder gives one filled
 * with every current value, so a caller can change one field and build a new state.
 */
package smscode2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class SmsCodeState implements LoadState {

    public static Builder newBuilder() {
        return new SmsCodeStateImpl.Builder();
    }

    public abstract String phone();
    public abstract String code();
    public abstract String counter();
    public abstract boolean sendButtonVisible();
    public abstract boolean registration();

    /**
     * Copy-with-change: set only the fields that differ, then call build().
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder primaryState(LoadStatus value);
        public abstract Builder error(ErrorInfo value);
        public abstract Builder phone(String value);
        public abstract Builder code(String value);
        public abstract Builder counter(String value);
        public abstract Builder sendButtonVisible(boolean value);
        public abstract Builder registration(boolean value);
        public abstract SmsCodeState build();
    }

}
