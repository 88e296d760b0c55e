/*
 * Shared value part of PoliciesParams. It stores the two fields and gives them value semantics:
 * equals and hashCode cover both fields, and toString prints them as Params{...}. It does not
 * implement the Parcelable methods.
 */
package app.policies3;

import app.policies3.PoliciesScreen.PoliciesParams;

abstract class PoliciesParamsBase extends PoliciesParams {

    private final boolean fromMoreTab;
    private final long blockedPolicyId;

    PoliciesParamsBase(boolean fromMoreTab, long blockedPolicyId) {
        this.fromMoreTab = fromMoreTab;
        this.blockedPolicyId = blockedPolicyId;
    }

    @Override
    public long getBlockedPolicyId() {
        return blockedPolicyId;
    }

    @Override
    public boolean isFromMoreTab() {
        return fromMoreTab;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PoliciesParams and compares it through its getters, so it can match
        // instances of other subclasses.
        if (o instanceof PoliciesParams) {
            PoliciesParams that = (PoliciesParams) o;
            return (this.fromMoreTab == that.isFromMoreTab())
                    && (this.blockedPolicyId == that.getBlockedPolicyId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= fromMoreTab ? 1231 : 1237;
        h *= 1000003;
        // Folds the long into its low 32 bits, which the compound assignment then keeps. For
        // blockedPolicyId -1 the folded value is 0xFFFFFFFF00000000, so it XORs 0 into the hash.
        h ^= (blockedPolicyId >>> 32) ^ blockedPolicyId;
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
                + "fromMoreTab=" + fromMoreTab + ", "
                + "blockedPolicyId=" + blockedPolicyId
                + "}";
    }
}
