/*
 * Abstract screen state for policy details: the load status and error come from LoadState, plus
 * the title, policy, policy id, DMS policy count and two flags. Instances come from the builder,
 * and toBuilder copies a state so that callers can change single fields.
 */
package policydetails;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import ru.brabetix.app.domain.policy.Policy;

public abstract class PolicyDetailsState implements LoadState {

    /**
     * Presets every property except policyId, which build() also requires; a caller must call
     * setPolicyId before build() or it throws IllegalStateException.
     */
    public static Builder progress() {
        return new PolicyDetailsStateValue.ValueBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .setTitle("")
                .setPolicy(Policy.createDefault())
                .setDmsPoliciesCount(0)
                .setCurrent(false)
                .setFromMoreTab(false)
                .setError(ErrorInfo.EMPTY);

    }

    public abstract boolean isCurrent();

    public abstract String title();

    public abstract Policy policy();

    public abstract long policyId();

    public abstract int dmsPoliciesCount();

    public abstract boolean fromMoreTab();

    /**
     * Returns a builder pre-filled with this state's values, so a caller can change one field and
     * build a new state while this one stays unchanged.
     */
    public abstract Builder toBuilder();



    public static abstract class Builder {

        public abstract Builder setTitle(String value);

        public abstract Builder setPolicy(Policy value);

        public abstract Builder setCurrent(boolean value);

        public abstract Builder setPolicyId(long value);

        public abstract Builder setDmsPoliciesCount(int value);

        public abstract Builder setError(ErrorInfo value);

        public abstract Builder setPrimaryState(LoadStatus value);

        public abstract Builder setFromMoreTab(boolean value);

        public abstract PolicyDetailsState build();
    }
}
