/*
 * Abstract value base for ClinicDetailsParams holding the three properties, with value equality,
 * hashing and toString, plus the builder. Parcelable support is left to the subclass
 * ParcelableParams, which is the only type build produces.
 */
package app.presentation.clinicparams;

abstract class ParamsValue extends ClinicDetailsScreen.ClinicDetailsParams {
  private final long clinicId;

  private final long policyId;

  private final boolean showSearchBar;

  ParamsValue(
      long clinicId,
      long policyId,
      boolean showSearchBar) {
    this.clinicId = clinicId;
    this.policyId = policyId;
    this.showSearchBar = showSearchBar;
  }

  @Override
  public long getClinicId() {
    return clinicId;
  }

  @Override
  public long getPolicyId() {
    return policyId;
  }

  @Override
  public boolean isShowSearchBar() {
    return showSearchBar;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the ClinicDetailsParams getters, so any implementation with the same three
    // values is equal.
    if (o instanceof ClinicDetailsScreen.ClinicDetailsParams) {
      ClinicDetailsScreen.ClinicDetailsParams that = (ClinicDetailsScreen.ClinicDetailsParams) o;
      return (this.clinicId == that.getClinicId())
           && (this.policyId == that.getPolicyId())
           && (this.showSearchBar == that.isShowSearchBar());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long folds to an int by XORing its high and low halves; -1, as in defaultParams, folds
    // to 0.
    h ^= (int) ((clinicId >>> 32) ^ clinicId);
    h *= 1000003;
    h ^= (int) ((policyId >>> 32) ^ policyId);
    h *= 1000003;
    // 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    h ^= showSearchBar ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "Params{"
        + "clinicId=" + clinicId
        + ", policyId=" + policyId
        + ", showSearchBar=" + showSearchBar
        + "}";
  }

  static final class ParamsValueBuilder extends ClinicDetailsScreen.ClinicDetailsParams.ClinicDetailsParamsBuilder {
    /**
     * Boxed so build can tell unset from set; an id of 0 or -1 still counts as set.
     */
    private Long clinicId;
    private Long policyId;
    private Boolean showSearchBar;

    @Override
    public ClinicDetailsScreen.ClinicDetailsParams.ClinicDetailsParamsBuilder setClinicId(long clinicId) {
      this.clinicId = clinicId;
      return this;
    }

    @Override
    public ClinicDetailsScreen.ClinicDetailsParams.ClinicDetailsParamsBuilder setPolicyId(long policyId) {
      this.policyId = policyId;
      return this;
    }

    @Override
    public ClinicDetailsScreen.ClinicDetailsParams.ClinicDetailsParamsBuilder setShowSearchBar(boolean showSearchBar) {
      this.showSearchBar = showSearchBar;
      return this;
    }

    @Override
    public ClinicDetailsScreen.ClinicDetailsParams build() {
      // Every unset property's name is appended so one exception lists them all;
      // builder().setClinicId(5).build() fails with Missing required properties: policyId
      // showSearchBar.
      String missing = "";
      if (this.clinicId == null) {
        missing += " clinicId";
      }
      if (this.policyId == null) {
        missing += " policyId";
      }
      if (this.showSearchBar == null) {
        missing += " showSearchBar";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing happens here, after the null checks, and the result is the Parcelable subclass.
      return new ParcelableParams(
          this.clinicId,
          this.policyId,
          this.showSearchBar);
    }
  }

}
