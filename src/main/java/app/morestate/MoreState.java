/*
 * Describes the state read by the more screen: profile, policy, user status, a count, a polls
 * flag, a version name and a region. Status and error come through LoadState. States are built
 * only through MoreStateBuilder. initialState hands out a builder with defaults, and toBuilder
 * hands out one filled from an existing state, so each change produces a new state.
 */
package app.morestate;

import androidx.annotation.NonNull;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import app.domain.profile.Profile;

import app.util.UserStatus;

import ru.brabetix.app.domain.policy.Policy;

public abstract class MoreState implements LoadState {

    @NonNull
    public static MoreState.MoreStateBuilder initialState() {
        // Sets all nine properties, so build() can be called right away without a missing-property
        // error. It returns the builder rather than a state so callers can override defaults
        // first. The defaults are IDLE, an empty profile, count 0, no polls flag, the default
        // policy, AUTH, empty strings and ErrorInfo.EMPTY.
        return new AutoValueMoreState.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setProfile(Profile.builder().build())
                .setSellaNoCount(0)
                .setPollsIndicator(false)
                .setPolicy(Policy.createDefault())
                .setUserStatus(UserStatus.AUTH)
                .setVersionName("")
                .setRegion("")
                .setError(ErrorInfo.EMPTY);
    }

    @NonNull
    public abstract Profile getProfile();

    @NonNull
    public abstract Policy getPolicy();

    @NonNull
    public abstract UserStatus getUserStatus();

    public abstract int getSellaNoCount();

    public abstract boolean isPollsIndicator();

    @NonNull
    public abstract String getVersionName();

    @NonNull
    public abstract String getRegion();

    /**
     * Returns a builder pre-filled with this state's values; changes made through it never alter
     * this state.
     */
    public abstract MoreState.MoreStateBuilder toBuilder();

    /**
     * Each setter returns the builder for chaining; build() produces the state.
     */
    public static abstract class MoreStateBuilder {
        public abstract MoreStateBuilder setPrimaryState(@NonNull LoadStatus primaryState);

        public abstract MoreStateBuilder setError(@NonNull ErrorInfo error);

        public abstract MoreStateBuilder setProfile(@NonNull Profile profile);

        public abstract MoreStateBuilder setPolicy(@NonNull Policy policy);

        public abstract MoreStateBuilder setUserStatus(@NonNull UserStatus userStatus);

        public abstract MoreStateBuilder setSellaNoCount(int sellaNoCount);

        public abstract MoreStateBuilder setPollsIndicator(boolean pollsIndicator);

        public abstract MoreStateBuilder setVersionName(@NonNull String versionName);

        public abstract MoreStateBuilder setRegion(@NonNull String region);

        public abstract MoreState build();
    }

}
