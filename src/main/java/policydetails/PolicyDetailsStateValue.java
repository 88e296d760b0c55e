/*
 * Immutable PolicyDetailsState with eight fields, created only by ValueBuilder. The builder keeps
 * primitives boxed so that null means "unset", rejects null in the object setters at once, and
 * build() names every property still unset. toBuilder copies all fields into a new builder, so
 * callers make changed states without mutating this one. equals checks against any
 * PolicyDetailsState through its accessors, and hashCode mixes the same eight fields in the same
 * order.
 */
package policydetails;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import ru.brabetix.app.domain.policy.Policy;

final class PolicyDetailsStateValue extends PolicyDetailsState {

    /**
     * All eight are set exactly once; the object fields are never null because the builder checks
     * them first.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final String title;
    private final Policy policy;
    private final boolean isCurrent;
    private final long policyId;
    private final int dmsPoliciesCount;
    private final boolean fromMoreTab;

    /**
     * Private, so the only way to create an instance is ValueBuilder.build().
     */
    private PolicyDetailsStateValue(LoadStatus primaryState, ErrorInfo error, String title, Policy policy, boolean isCurrent, long policyId, int dmsPoliciesCount, boolean fromMoreTab) {
        this.primaryState = primaryState;
        this.error = error;
        this.title = title;
        this.policy = policy;
        this.isCurrent = isCurrent;
        this.policyId = policyId;
        this.dmsPoliciesCount = dmsPoliciesCount;
        this.fromMoreTab = fromMoreTab;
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
    public int dmsPoliciesCount() {
        return dmsPoliciesCount;
    }

    @Override
    public boolean fromMoreTab() {
        return fromMoreTab;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PolicyDetailsState, not only this class. Object fields are compared with
        // equals and primitives with ==, and the first mismatch ends the check.
        if (o instanceof PolicyDetailsState) {
            PolicyDetailsState that = (PolicyDetailsState) o;
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()))
                    && (this.title.equals(that.title()))
                    && (this.policy.equals(that.policy()))
                    && (this.isCurrent == that.isCurrent())
                    && (this.policyId == that.policyId())
                    && (this.dmsPoliciesCount == that.dmsPoliciesCount())
                    && (this.fromMoreTab == that.fromMoreTab());
        }
        return false;
    }

    @Override
    public boolean isCurrent() {
        return isCurrent;
    }

    @Override
    public Policy policy() {
        return policy;
    }

    @Override
    public long policyId() {
        return policyId;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and xors in the field's hash, in
        // the order equals uses; equal states of this class therefore hash equally.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= policy.hashCode();
        h$ *= 1000003;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h$ ^= isCurrent ? 1231 : 1237;
        h$ *= 1000003;
        // Folds the long into an int by xoring its upper and lower 32 bits: policyId 1L<<32 gives
        // (1L<<32)^1, which truncates to 1.
        h$ ^= (int) ((policyId >>> 32) ^ policyId);
        h$ *= 1000003;
        h$ ^= dmsPoliciesCount;
        h$ *= 1000003;
        h$ ^= fromMoreTab ? 1231 : 1237;
        return h$;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public Builder toBuilder() {
        return new ValueBuilder(this);
    }

    @Override
    public String toString() {
        return "PolicyDetailsState{" +
                "primaryState=" + primaryState +
                ", error=" + error +
                ", title=" + title +
                ", policy=" + policy +
                ", isCurrent=" + isCurrent +
                ", policyId=" + policyId +
                ", dmsPoliciesCount=" + dmsPoliciesCount +
                ", fromMoreTab=" + fromMoreTab +
                "}";
    }

    static final class ValueBuilder extends Builder {

        /**
         * Null marks an unset property. Primitives are stored boxed so that "unset" can be told
         * apart from false or 0.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;
        private String title;
        private Policy policy;
        private Boolean isCurrent;
        private Long policyId;
        private Integer dmsPoliciesCount;
        private Boolean fromMoreTab;

        /**
         * Starts with every property unset; progress() uses this and then presets seven of them.
         */
        ValueBuilder() {
        }

        /**
         * Copies all eight values, so build() on this builder succeeds even with no setter calls.
         */
        private ValueBuilder(PolicyDetailsState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.title = source.title();
            this.policy = source.policy();
            this.isCurrent = source.isCurrent();
            this.policyId = source.policyId();
            this.dmsPoliciesCount = source.dmsPoliciesCount();
            this.fromMoreTab = source.fromMoreTab();
        }

        @Override
        public Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public Builder setPolicy(Policy policy) {
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }

        /**
         * Primitive setters take no null check because a primitive argument cannot be null; the
         * value is autoboxed into the field.
         */
        @Override
        public Builder setCurrent(boolean isCurrent) {
            this.isCurrent = isCurrent;
            return this;
        }

        @Override
        public Builder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public Builder setDmsPoliciesCount(int dmsPoliciesCount) {
            this.dmsPoliciesCount = dmsPoliciesCount;
            return this;
        }

        @Override
        public Builder setFromMoreTab(boolean fromMoreTab) {
            this.fromMoreTab = fromMoreTab;
            return this;
        }

        @Override
        public PolicyDetailsState build() {
            // Appends the name of each unset property so one exception lists them all; for
            // example, progress().build() without setPolicyId fails with "Missing required
            // properties: policyId".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.policy == null) {
                missing += " policy";
            }
            if (this.isCurrent == null) {
                missing += " isCurrent";
            }
            if (this.policyId == null) {
                missing += " policyId";
            }
            if (this.dmsPoliciesCount == null) {
                missing += " dmsPoliciesCount";
            }
            if (this.fromMoreTab == null) {
                missing += " fromMoreTab";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every field was checked non-null above, so unboxing the Boolean, Long and Integer
            // fields cannot throw.
            return new PolicyDetailsStateValue(
                    this.primaryState,
                    this.error,
                    this.title,
                    this.policy,
                    this.isCurrent,
                    this.policyId,
                    this.dmsPoliciesCount,
                    this.fromMoreTab);
        }
    }

}
