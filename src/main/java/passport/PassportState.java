/*
 * Immutable screen state for the passport form, holding email, passport number, profile and a
 * button flag. It also carries the load status and error that the builder sets for the LoadState
 * properties. PassportValidator copies it through toBuilder to recompute the button flag.
 */
package passport;

import app.domain.profile.Profile;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PassportState implements LoadState {
    public abstract boolean buttonEnabled();
    public abstract String email();
    public abstract CharSequence passportNumber();
    public abstract Profile profile();

    public abstract Builder toBuilder();

    /**
     * Every property gets a default here, so builder().build() works with no further setters. The
     * empty strings and the disabled button mean a fresh form starts out invalid.
     */
    public static Builder builder() {
        return new AutoValue_PassportState.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setPassportNumber("")
                .setButtonEnabled(false)
                .setProfile(Profile.empty().build())
                .setEmail("")
                .setError(ErrorInfo.EMPTY);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPrimaryState(LoadStatus state);
        public abstract Builder setError(ErrorInfo error);
        public abstract Builder setPassportNumber(CharSequence passportNumber);
        public abstract Builder setProfile(Profile profile);
        public abstract Builder setEmail(String email);
        public abstract Builder setButtonEnabled(boolean flag);

        public abstract PassportState build();
    }
}
