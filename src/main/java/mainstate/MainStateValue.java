/*
 * Concrete MainState with six required fields: load status, error, banners, agreement, policy and
 * profile. Its Builder is the only way to get an instance, whether it starts from initialState or
 * from toBuilder. Each setter rejects null and build rejects unset fields, so every field of a
 * built instance is non-null. equals and hashCode work field by field through the MainState
 * accessors.
 */
package mainstate;

import app.agreement.Agreement;
import app.banner3.Banner;
import app.domain.profile.Profile;
import ru.brabetix.app.domain.policy.Policy;
import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

final class MainStateValue extends MainState {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final List<Banner> banners;
    private final Agreement agreement;
    private final Policy policy;
    private final Profile profile;

    /**
     * Private so that only Builder.build can construct, which means all six arguments have already
     * passed the non-null checks.
     */
    private MainStateValue(
            final LoadStatus primaryState,
            final ErrorInfo error,
            final List<Banner> banners,
            final Agreement agreement,
            final Policy policy,
            final Profile profile
    ) {
        this.primaryState = primaryState;
        this.error = error;
        this.banners = banners;
        this.agreement = agreement;
        this.policy = policy;
        this.profile = profile;
    }

    /**
     * getStatus and getError satisfy LoadState; the status is stored under the name primaryState.
     */
    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public Agreement agreement() {
        return agreement;
    }

    @Override
    public List<Banner> banners() {
        return banners;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MainState and reads the other side through accessors, so the result does not
        // depend on its concrete class. Dereferencing this side's fields cannot fail because build
        // checked each for null.
        if (o instanceof MainState) {
            MainState that = (MainState) o;
            return (this.primaryState.equals(that.getStatus())
                     && this.error.equals(that.getError())
                     && this.banners.equals(that.banners())
                     && this.agreement.equals(that.agreement())
                     && this.policy.equals(that.policy())
                     && this.profile.equals(that.profile()));
        }
        return false;
    }

    @Override
    public Policy policy() {
        return policy;
    }

    @Override
    public Profile profile() {
        return profile;
    }

    @Override
    public MainState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field hash, so field order changes
        // the result. It must stay consistent with equals, which compares the same six fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        h$ *= 1000003;
        h$ ^= banners.hashCode();
        h$ *= 1000003;
        h$ ^= agreement.hashCode();
        h$ *= 1000003;
        h$ ^= policy.hashCode();
        h$ *= 1000003;
        h$ ^= profile.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "MainState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "banners=" + banners + ", "
                + "agreement=" + agreement + ", "
                + "policy=" + policy + ", "
                + "profile=" + profile
                + "}";
    }

    static final class Builder extends MainState.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;
        private List<Banner> banners;
        private Agreement agreement;
        private Policy policy;
        private Profile profile;

        /**
         * Starts empty; initialState uses it and then sets every field.
         */
        Builder() {

        }

        /**
         * Used by toBuilder: copies all six values from source, so a caller can change one field
         * and rebuild while the source stays untouched.
         */
        private Builder(final MainState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.banners = source.banners();
            this.agreement = source.agreement();
            this.policy = source.policy();
            this.profile = source.profile();
        }

        @Override
        public MainState.Builder primaryState(final LoadStatus value) {
            // Null is rejected here rather than left for build, so the failure points at the
            // caller that passed it.
            if (value == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = value;
            return this;
        }

        @Override
        public MainState.Builder error(final ErrorInfo value) {
            if (value == null) {
                throw new NullPointerException("Null error");
            }
            this.error = value;
            return this;
        }

        @Override
        public MainState.Builder banners(final List<Banner> value) {
            if (value == null) {
                throw new NullPointerException("Null banners");
            }
            // The caller's list reference is stored as is, so later changes to that list would
            // show in the built state and in its hashCode.
            this.banners = value;
            return this;
        }

        @Override
        public MainState.Builder agreement(final Agreement value) {
            if (value == null) {
                throw new NullPointerException("Null agreement");
            }
            this.agreement = value;
            return this;
        }

        @Override
        public MainState.Builder policy(final Policy value) {
            if (value == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = value;
            return this;
        }

        @Override
        public MainState.Builder profile(final Profile value) {
            if (value == null) {
                throw new NullPointerException("Null profile");
            }
            this.profile = value;
            return this;
        }

        @Override
        public MainState build() {
            // Collects the name of every unset field before failing. A fresh Builder with only
            // status and error set throws "Missing required properties: banners agreement policy
            // profile".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.banners == null) {
                missing += " banners";
            }
            if (this.agreement == null) {
                missing += " agreement";
            }
            if (this.policy == null) {
                missing += " policy";
            }
            if (this.profile == null) {
                missing += " profile";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MainStateValue(
                this.primaryState,
                this.error,
                this.banners,
                this.agreement,
                this.policy,
                this.profile
            );
        }
    }
}
