/*
 * Immutable value holding a phone string and a site string, with value-based equals, hashCode and
 * toString. The constructor is private, so instances come only from the nested Builder. The
 * Builder's setters reject null and build refuses to run until both fields are set. As a result,
 * no instance ever holds a null field.
 */
package app.clinicdetails;

final class AutoValue_ClinicContacts extends ClinicContacts {

  private final String phone;
  private final String site;

  private AutoValue_ClinicContacts(
      String phone,
      String site) {
    this.phone = phone;
    this.site = site;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String site() {
    return site;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ClinicContacts and compares through its accessors, not only this class; calling
    // equals on the fields directly is fine because the builder guarantees they are non-null.
    if (o instanceof ClinicContacts) {
      ClinicContacts that = (ClinicContacts) o;
      return (this.phone.equals(that.phone()))
           && (this.site.equals(that.site()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1*1000003) ^ phone.hashCode()) * 1000003 ^ site.hashCode(); multiplying between
    // the fields means swapping phone and site generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= site.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ClinicDetailsContacts{"
        + "phone=" + phone + ", "
        + "site=" + site
        + "}";
  }

  static final class Builder extends ClinicContacts.Builder {
    private String phone;
    private String site;
    @Override
    public ClinicContacts.Builder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public ClinicContacts.Builder setSite(String site) {
      if (site == null) {
        throw new NullPointerException("Null site");
      }
      this.site = site;
      return this;
    }
    @Override
    public ClinicContacts build() {
      // Missing names are appended in field order, so a builder with neither field set throws
      // "Missing required properties: phone site".
      String missing = "";
      if (phone == null) {
        missing += " phone";
      }
      if (site == null) {
        missing += " site";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ClinicContacts(
          this.phone,
          this.site);
    }
  }

}
