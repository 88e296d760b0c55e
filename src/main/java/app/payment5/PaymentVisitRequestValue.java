/*
 * Holds the required sum sent as the body when paying for one visit. A null sum is refused in
 * three ways: the constructor and the builder's setSum throw NullPointerException, and build
 * throws IllegalStateException if setSum was never called. build then hands the sum to SumImpl.
 */
package app.payment5;

import java.math.BigDecimal;

abstract class PaymentVisitRequestValue extends PaymentSum {

  private final BigDecimal sum;

  PaymentVisitRequestValue(BigDecimal sum) {
    if (sum == null) {
      throw new NullPointerException("Null sum");
    }
    this.sum = sum;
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
    if (o instanceof PaymentSum) {
      PaymentSum that = (PaymentSum) o;
      // sum can never be null here, so no null check is needed. BigDecimal.equals makes 5.0 and
      // 5.00 unequal, and hashCode follows the same rule.
      return this.sum.equals(that.getSum());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sum.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PaymentVisitRequest{"
        + "sum=" + sum
        + "}";
  }

  static final class PaymentVisitRequestValueBuilder extends PaymentSumBuilder {
    private BigDecimal sum;

    @Override
    public PaymentSum build() {
      String missing = "";
      if (this.sum == null) {
        missing += " sum";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new SumImpl(this.sum);
    }

    @Override
    public PaymentSumBuilder setSum(BigDecimal sum) {
      if (sum == null) {
        throw new NullPointerException("Null sum");
      }
      this.sum = sum;
      return this;
    }
  }

}
