/*
 * Immutable snapshot of the phone-and-code sign-in form: phone, code, whether the submit button is
 * enabled, and the load status and error it reports as a LoadState. States start from empty() or
 * from toBuilder() on an existing state, and each change builds a new state.
 */
package app.auth.state;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

abstract public class AuthState implements LoadState {

    /**
     * Starting builder with blank phone and code, no error, IDLE status and a disabled button; all
     * five properties are set, so build() succeeds without further calls.
     */
    public static Builder empty() {
        return new AutoValue_AuthState.Builder()
                .setPhone("")
                .setCode("")
                .setButtonEnabled(false)
                .setError(ErrorInfo.EMPTY)
                .setPrimaryState(LoadStatus.IDLE);
    }

    public abstract boolean isButtonEnabled();

    public abstract CharSequence code();

    public abstract CharSequence phone();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder setPrimaryState(LoadStatus value);

        public abstract Builder setError(ErrorInfo value);

        public abstract Builder setPhone(CharSequence value);

        public abstract Builder setCode(CharSequence value);

        public abstract Builder setButtonEnabled(boolean value);

        public abstract AuthState build();
    }
}
