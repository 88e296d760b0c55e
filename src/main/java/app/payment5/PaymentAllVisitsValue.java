/*
 * Holds a pay-by-policies request: an optional total sum and a required list of policy items. The
 * constructor and the builder's setter both reject a null list with NullPointerException. build
 * reports a list that was never set with IllegalStateException and otherwise creates a
 * PolicySumImpl.
 */
package app.payment5;

import java.math.BigDecimal;
import java.util.List;

abstract class PaymentAllVisitsValue extends PolicySummary {

  private final BigDecimal sum;
  private final List<PolicySummary.PolicySummaryItem> policies;

  PaymentAllVisitsValue(BigDecimal sum, List<PolicySummaryItem> policies) {
    this.sum = sum;
    if (policies == null) {
      throw new NullPointerException("Null policies");
    }
    this.policies = policies;
  }

  @com.google.gson.annotations.SerializedName("policies")
  @Override
  public List<PolicySummaryItem> getPolicies() {
    return policies;
  }

  @com.google.gson.annotations.SerializedName("sum")
  @Override
  public BigDecimal getSum() {
    return sum;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolicySummary) {
      PolicySummary that = (PolicySummary) o;
      // sum is compared null-safely with BigDecimal.equals. The lists compare through List.equals,
      // element by element in order, so the same items in a different order are unequal.
      return ((this.sum == null) ? (that.getSum() == null)
          : this.sum.equals(that.getSum()))
          && (this.policies.equals(that.getPolicies()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the nullable sum and then the list's hash with the same multiply-and-XOR steps as
    // equals uses; policies needs no null check because the constructor forbids null.
    int h = 1;
    h *= 1000003;
    h ^= (sum == null) ? 0 : sum.hashCode();
    h *= 1000003;
    h ^= policies.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PaymentAllVisitsRequest{"
        + "sum=" + sum + ", "
        + "policies=" + policies
        + "}";
  }

  static final class PaymentAllVisitsValueBuilder extends PolicySummaryBuilder {
    private BigDecimal sum;
    private List<PolicySummaryItem> policies;

    @Override
    public PolicySummary build() {
      String missing = "";
      if (this.policies == null) {
        missing += " policies";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PolicySumImpl(this.sum, this.policies);
    }

    @Override
    public PolicySummaryBuilder setPolicies(List<PolicySummaryItem> policies) {
      if (policies == null) {
        throw new NullPointerException("Null policies");
      }
      this.policies = policies;
      return this;
    }
  }

}
