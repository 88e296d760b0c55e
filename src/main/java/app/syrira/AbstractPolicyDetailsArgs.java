/*
 * Value base for policy-details arguments: a policy id and a more-tab flag. equals, hashCode and
 * toString cover both fields. Equality accepts any PolicyDetailsArgs, so instances of different
 * subclasses with the same values are equal.
 */
package app.syrira;

abstract class AbstractPolicyDetailsArgs extends PolicyDetailsFragmentFactory.PolicyDetailsArgs {
  private final long policyId;
  private final boolean fromMoreTab;

  AbstractPolicyDetailsArgs(
      long policyId,
      boolean fromMoreTab) {
    this.policyId = policyId;
    this.fromMoreTab = fromMoreTab;
  }

  @Override
  public boolean isFromMoreTab() {
    return fromMoreTab;
  }

  @Override
  public long getPolicyId() {
    return policyId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolicyDetailsFragmentFactory.PolicyDetailsArgs) {
      PolicyDetailsFragmentFactory.PolicyDetailsArgs that = (PolicyDetailsFragmentFactory.PolicyDetailsArgs) o;
      return (policyId == that.getPolicyId())
           && (fromMoreTab == that.isFromMoreTab());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // XORs the high and low halves of the long, and the compound assignment keeps the low 32 bits.
    // For policyId = (1L << 32) | 5 the mixed value is 1 ^ 5 = 4.
    h$ ^= (policyId >>> 32) ^ policyId;
    h$ *= 1000003;
    h$ ^= fromMoreTab ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "Params{"
        + "policyId=" + policyId
        + ", fromMoreTab=" + fromMoreTab
        + "}";
  }
}
