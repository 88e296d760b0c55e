/*
 * Represents one non-DMS row of the policies list as an immutable value: the Builder collects a
 * policy and a last flag, and build() passes them to the private constructor. Two rows are equal
 * only when both the policy and the flag match, so a row whose last flag changes counts as a
 * different row.
 */
package app.data.policies;

import java.util.Objects;

import ru.brabetix.app.domain.policy.Policy;

/**
 * A non-DMS policy row; the last one of its section draws its divider from the row's edge.
 */
public final class AvailablePolicyItem implements PolicyListItem {

    private final Policy policy;
    private final boolean last;

    private AvailablePolicyItem(Policy policy, boolean last) {
        this.policy = policy;
        this.last = last;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Policy getPolicy() {
        return policy;
    }

    public boolean isLast() {
        return last;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvailablePolicyItem)) {
            return false;
        }
        AvailablePolicyItem that = (AvailablePolicyItem) o;
        return last == that.last && Objects.equals(policy, that.policy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(policy, last);
    }

    public static final class Builder {
        /**
         * Nothing is required: an unset policy builds as null, and an unset flag builds as false,
         * meaning not the last row.
         */
        private Policy policy;
        private boolean last;

        public Builder setPolicy(Policy policy) {
            this.policy = policy;
            return this;
        }

        public Builder setLast(boolean last) {
            this.last = last;
            return this;
        }

        public AvailablePolicyItem build() {
            return new AvailablePolicyItem(policy, last);
        }
    }
}
