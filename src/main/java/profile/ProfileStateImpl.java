/*
 * Holds one immutable profile state and builds it. The Builder keeps each property nullable, with
 * null meaning unset, rejects null in its reference setters, and lets build() create a state only
 * once all five are present. Equals and hashCode both cover those same five fields.
 */
package profile;

import androidx.annotation.NonNull;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import ru.brabetix.app.domain.policy.Policy;
import app.domain.profile.Profile;

final class ProfileStateImpl extends ProfileState {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final boolean emailEditEnabled;
    private final Profile profile;
    private final Policy policy;

    private ProfileStateImpl(LoadStatus primaryState, ErrorInfo error, boolean emailEditEnabled, Profile profile, Policy policy) {
        this.primaryState = primaryState;
        this.error = error;
        this.emailEditEnabled = emailEditEnabled;
        this.profile = profile;
        this.policy = policy;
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
    public boolean isEmailEditEnabled() {
        return emailEditEnabled;
    }

    @NonNull
    @Override
    public Profile profile() {
        return profile;
    }

    @NonNull
    @Override
    public Policy policy() {
        return policy;
    }

    @NonNull
    @Override
    public ProfileState.Builder toBuilder() {
        return new ProfileStateImpl.Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ProfileState, not only this class, can compare equal. The other object is read
        // through its accessors, so its getStatus and getError count as well.
        if (o instanceof ProfileState) {
            ProfileState that = (ProfileState) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && emailEditEnabled == that.isEmailEditEnabled()
                    && profile.equals(that.profile())
                    && policy.equals(that.policy());
        }
        return false;
    }

    /**
     * Same scheme as OnboardingStateImpl: start at 1, then for each field multiply by 1000003 and
     * XOR in its hash. The boolean adds 1231 for true and 1237 for false, matching
     * Boolean.hashCode.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= emailEditEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= profile.hashCode();
        h *= 1000003;
        h ^= policy.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProfileState{primaryState=" + primaryState + ", error=" + error + ", emailEditEnabled="
                + emailEditEnabled + ", profile=" + profile + ", policy=" + policy + "}";
    }

    static final class Builder extends ProfileState.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Boxed so build() can tell an unset flag from false.
         */
        private Boolean emailEditEnabled;
        private Profile profile;
        private Policy policy;

        /**
         * Starts empty; ProfileState.builder() fills every property right after.
         */
        Builder() {
        }

        /**
         * Used by toBuilder. Because all five values are copied, build() succeeds even if nothing
         * is changed.
         */
        private Builder(ProfileState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.emailEditEnabled = source.isEmailEditEnabled();
            this.profile = source.profile();
            this.policy = source.policy();
        }

        @Override
        public ProfileState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public ProfileState.Builder setError(ErrorInfo errorInfo) {
            if (errorInfo == null) {
                throw new NullPointerException("Null error");
            }
            this.error = errorInfo;
            return this;
        }

        /**
         * This setter has no null check, since a primitive boolean cannot be null.
         */
        @Override
        public ProfileState.Builder setEmailEditEnabled(boolean emailEditEnabled) {
            this.emailEditEnabled = emailEditEnabled;
            return this;
        }

        @Override
        public ProfileState.Builder setProfile(Profile profile) {
            if (profile == null) {
                throw new NullPointerException("Null profile");
            }
            this.profile = profile;
            return this;
        }

        @Override
        public ProfileState.Builder setPolicy(Policy policy) {
            // A null policy fails here at once rather than at build(), so the stack trace points
            // at the caller that passed it.
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }

        @Override
        public ProfileState build() {
            // Names every missing property in one message. For example, a bare new Builder() with
            // only setProfile called throws "Missing required properties: primaryState error
            // emailEditEnabled policy".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (emailEditEnabled == null) {
                missing += " emailEditEnabled";
            }
            if (profile == null) {
                missing += " profile";
            }
            if (policy == null) {
                missing += " policy";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // emailEditEnabled unboxes here, and the check above has already ruled out null.
            return new ProfileStateImpl(
                    primaryState,
                    error,
                    emailEditEnabled,
                    profile,
                    policy);
        }
    }

}
