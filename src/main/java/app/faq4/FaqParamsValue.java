/*
 * Stores the faqId of FaqParams and gives it value equality, hashing and a text form. It also
 * holds the builder, whose build() returns the parcelable subclass. The builder keeps faqId in a
 * boxed Long so that an unset id can be detected.
 */
package app.faq4;

abstract class FaqParamsValue extends SolreVoScreen.FaqParams {

  private final long faqId;

  FaqParamsValue(long faqId) {
    this.faqId = faqId;
  }

  @Override
  public long getFaqId() {
    return faqId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof SolreVoScreen.FaqParams) {
      SolreVoScreen.FaqParams other = (SolreVoScreen.FaqParams) obj;
      return faqId == other.getFaqId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the high and low 32 bits of the id together, and the compound assignment narrows the
    // result to int, as Long.hashCode does. Example: faqId 5 gives 1000003 ^ 5 = 1000006, while
    // faqId -1 folds to 0 and leaves 1000003.
    h ^= (faqId >>> 32) ^ faqId;

    return h;
  }

  @Override
  public String toString() {
    return "Params{"
        + "faqId=" + faqId
        + "}";
  }

  static final class FaqParamsValueBuilder extends SolreVoScreen.FaqParams.FaqParamsBuilder {
    private Long faqId;

    FaqParamsValueBuilder() {
    }

    @Override
    public SolreVoScreen.FaqParams build() {
      String missing = "";
      if (this.faqId == null) {
        missing += " faqId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The missing-id error can only arise for a builder made directly without setFaqId, because
      // builder() presets the id.
      return new FaqParamsParcelable(this.faqId);
    }

    @Override
    public SolreVoScreen.FaqParams.FaqParamsBuilder setFaqId(long faqId) {
      this.faqId = faqId;
      return this;
    }
  }

}
