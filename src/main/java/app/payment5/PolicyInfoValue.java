/*
 * Holds one policy's isn as an item of a PolicySummary request. The builder keeps isn boxed so
 * that build can tell an unset value, for which it throws IllegalStateException, from a set one,
 * and then creates an IsnImpl.
 */
package app.payment5;

abstract class PolicyInfoValue extends PolicySummary.PolicySummaryItem {

  private final long isn;

  PolicyInfoValue(long isn) {
    this.isn = isn;
  }

  @com.google.gson.annotations.SerializedName("isn")
  @Override
  public long getIsn() {
    return isn;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolicySummary.PolicySummaryItem) {
      PolicySummary.PolicySummaryItem that = (PolicySummary.PolicySummaryItem) o;
      // Any PolicySummaryItem with the same isn is equal, whatever its implementation.
      return (this.isn == that.getIsn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long isn into an int as its high half XOR its low half; for isn = 5 this gives
    // 1000003 ^ 5 = 1000006.
    h ^= (isn >>> 32) ^ isn;
    return h;
  }

  @Override
  public String toString() {
    return "PolicyInfo{"
        + "isn=" + isn
        + "}";
  }

  static final class PolicyInfoValueBuilder extends PolicySummary.PolicySummaryItem.PolicySummaryItemBuilder {
    private Long isn;

    @Override
    public PolicySummary.PolicySummaryItem build() {
      String missing = "";
      if (this.isn == null) {
        missing += " isn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new IsnImpl(this.isn);
    }

    @Override
    public PolicySummary.PolicySummaryItem.PolicySummaryItemBuilder setIsn(long isn) {
      this.isn = isn;
      return this;
    }
  }

}
