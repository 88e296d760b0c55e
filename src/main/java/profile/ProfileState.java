/*
 * Defines the immutable profile state and its Builder, implemented by ProfileStateImpl. builder()
 * presets all five properties: an empty profile, email editing off, the default policy, PROGRESS
 * status and ErrorInfo.EMPTY. That lets builder().build() succeed, and callers override only what
 * they load.
 */
package profile;

import androidx.annotation.NonNull;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import ru.brabetix.app.domain.policy.Policy;
import app.domain.profile.Profile;

public abstract class ProfileState implements LoadState {

    public static Builder builder() {
        return new ProfileStateImpl.Builder()
                .setProfile(Profile.empty().build())
                .setEmailEditEnabled(false)
                .setPolicy(Policy.createDefault())
                .setPrimaryState(LoadStatus.PROGRESS)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract boolean isEmailEditEnabled();

    @NonNull
    public abstract Profile profile();

    @NonNull
    public abstract Policy policy();

    /**
     * Returns a builder holding every current value, for changing one field while keeping the
     * rest.
     */
    @NonNull
    public abstract ProfileState.Builder toBuilder();

    public static abstract class Builder {

        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setError(ErrorInfo errorInfo);

        public abstract Builder setEmailEditEnabled(boolean emailEditEnabled);

        public abstract Builder setProfile(Profile profile);

        public abstract Builder setPolicy(Policy policy);

        public abstract ProfileState build();

    }

}
