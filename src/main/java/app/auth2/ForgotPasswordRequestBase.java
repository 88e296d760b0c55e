/*
 * Stores the phone number, rejecting null, and defines equality and hashing on it; its nested
 * builder is what ForgotPasswordRequest.create() returns.
 */
package app.auth2;

abstract class ForgotPasswordRequestBase extends ForgotPasswordRequest {
  private final String phone;

  ForgotPasswordRequestBase(
      String phone) {
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
  }

  @com.google.gson.annotations.SerializedName("phone")
  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String toString() {
    return "ForgotPasswordRequest{"
        + "phone=" + phone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ForgotPasswordRequest with an equal phone string is equal, whatever its subclass.
    if (o instanceof ForgotPasswordRequest) {
      ForgotPasswordRequest that = (ForgotPasswordRequest) o;
      return (this.phone.equals(that.getPhone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field this reduces to 1000003 ^ phone.hashCode(); for example, phone "a" (hash 97)
    // gives 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    return h$;
  }

  static final class ForgotPasswordRequestBuilder extends ForgotPasswordRequest.Builder {
    private String phone;
    ForgotPasswordRequestBuilder() {
    }
    @Override
    public ForgotPasswordRequest.Builder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public ForgotPasswordRequest build() {
      // Calling build() without setPhone throws "Missing required properties: phone";
      // setPhone(null) already throws before that point.
      String missing = "";
      if (this.phone == null) {
        missing += " phone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueForgotPasswordRequest(
          this.phone);
    }
  }

}
