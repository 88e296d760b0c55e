/*
 * Holds the concrete builder behind ClinicInfo2. Each setter stores its value in a nullable boxed
 * field. build() checks the required values before creating a Review. The outer class is only a
 * holder, and its private constructor prevents instances of it.
 */
package app.clinic;

/**
 * Builder behind ClinicInfo2.builder(); it builds the Review value.
 */
final class AutoValue_ReviewBase {

  private AutoValue_ReviewBase() {
  }

  static final class Builder extends ClinicInfo2.Builder {
    private String comm;
    private Integer mark;
    private Long idClinic;

    Builder() {
    }

    @Override
    public ClinicInfo2.Builder setComm(final String comment) {
      this.comm = comment;
      return this;
    }

    @Override
    public ClinicInfo2.Builder setMark(final int rate) {
      this.mark = rate;
      return this;
    }

    @Override
    public ClinicInfo2.Builder setIdClinic(final long clinicId) {
      this.idClinic = clinicId;
      return this;
    }

    @Override
    public ClinicInfo2 build() {
      // Every missing name is collected before throwing, so one error lists all of them. For
      // example, with neither mark nor idClinic set, the message reads "Missing required
      // properties: mark idClinic". comm is not checked and may reach Review as null.
      String missing = "";
      if (this.mark == null) {
        missing += " mark";
      }
      if (this.idClinic == null) {
        missing += " idClinic";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new Review(this.mark, this.idClinic, this.comm);
    }
  }
}
