/*
 * Represents one DMS row of the policies list as an immutable value built through its Builder,
 * carrying the policy and whether it is the default. Equality covers both values, so a row counts
 * as changed when its default flag flips, even if the policy is the same.
 */
package app.data.policies;

import java.util.Objects;

import ru.brabetix.app.domain.policy.Policy;

/**
 * A DMS policy row; the selected one is the user's default (current) policy.
 */
public final class DmsPolicyItem implements PolicyListItem {

    private final Policy policy;
    private final boolean selected;

    private DmsPolicyItem(Policy policy, boolean selected) {
        this.policy = policy;
        this.selected = selected;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Policy getPolicy() {
        return policy;
    }

    /**
     * Exposes the selected field under the default name; the builder sets this value through
     * setSelected.
     */
    public boolean isDefault() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DmsPolicyItem)) {
            return false;
        }
        DmsPolicyItem that = (DmsPolicyItem) o;
        return selected == that.selected && Objects.equals(policy, that.policy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(policy, selected);
    }

    public static final class Builder {
        private Policy policy;
        /**
         * Defaults to false, so a row built without setSelected is not the default one; the policy
         * likewise defaults to null.
         */
        private boolean selected;

        public Builder setPolicy(Policy policy) {
            this.policy = policy;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public DmsPolicyItem build() {
            return new DmsPolicyItem(policy, selected);
        }
    }
}
