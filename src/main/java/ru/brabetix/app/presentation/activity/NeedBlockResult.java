/*
 * Implements AppActivityViewModel.PolicyChange as an immutable pair of a flag and a Policy,
 * reported through isChanged() and getPolicy(). Instances come only from NeedBlockResultBuilder,
 * since the constructor is private, and build() fails unless both values were set.
 */
package ru.brabetix.app.presentation.activity;

import ru.brabetix.app.domain.policy.Policy;

final class NeedBlockResult extends AppActivityViewModel.PolicyChange {

    private final boolean needBlock;
    private final Policy policy;

    private NeedBlockResult(boolean needBlock, Policy policy) {
        this.needBlock = needBlock;
        this.policy = policy;
    }

    @Override
    public boolean isChanged() {
        return needBlock;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PolicyChange and compares through its getters, so equality does not depend
        // on the concrete class.
        if (o instanceof AppActivityViewModel.PolicyChange) {
            AppActivityViewModel.PolicyChange that = (AppActivityViewModel.PolicyChange) o;
            return (this.needBlock == that.isChanged())
                    && (this.policy.equals(that.getPolicy()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= needBlock ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= policy.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "NeedBlockResult{"
                + "needBlock=" + needBlock
                + ", policy=" + policy
                + "}";
    }

    static final class NeedBlockResultBuilder extends AppActivityViewModel.PolicyChange.Builder {
        /**
         * Boxed so that build() can tell an unset flag (null) from false.
         */
        private Boolean needBlock;
        private Policy policy;

        @Override
        public Builder setChanged(boolean changed) {
            this.needBlock = changed;
            return this;
        }

        @Override
        public Builder setPolicy(Policy policy) {
            // policy is never null in a built instance, which equals and hashCode rely on when
            // they call its methods.
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }

        @Override
        public AppActivityViewModel.PolicyChange build() {
            // Lists all missing names. For example, a builder given only a policy fails with
            // "Missing required properties: needBlock".
            String missing = "";
            if (needBlock == null) {
                missing += " needBlock";
            }
            if (policy == null) {
                missing += " policy";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new NeedBlockResult(
                    needBlock,
                    policy);
        }

    }
}
