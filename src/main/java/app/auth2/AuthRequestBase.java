/*
 * Holds the two login fields and gives AuthRequest its value semantics. Both fields are rejected
 * at construction when null, equals and hashCode are computed from both, and the nested builder
 * collects the values and checks them before creating an AutoValueAuthRequest.
 */
package app.auth2;

abstract class AuthRequestBase extends AuthRequest {
  private final String phone;
  private final String passCrypt;

  AuthRequestBase(
      String phone,
      String passCrypt) {
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (passCrypt == null) {
      throw new NullPointerException("Null passCrypt");
    }
    this.passCrypt = passCrypt;
  }

  @com.google.gson.annotations.SerializedName("passCrypt")
  @Override
  public String getPassCrypt() {
    return passCrypt;
  }

  @com.google.gson.annotations.SerializedName("phone")
  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String toString() {
    return "AuthRequest{"
        + "phone=" + phone + ", "
        + "passCrypt=" + passCrypt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AuthRequest and compares through its getters, so instances of different
    // subclasses with equal fields are equal.
    if (o instanceof AuthRequest) {
      AuthRequest that = (AuthRequest) o;
      return (this.phone.equals(that.getPhone()))
           && (this.passCrypt.equals(that.getPassCrypt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in declaration order; int overflow
    // wraps silently, so the result may be negative.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= passCrypt.hashCode();
    return h$;
  }

  @Override
  public AuthRequestBuilder toBuilder() {
    return new AutoValueAuthRequestBuilder(this);
  }

  static final class AutoValueAuthRequestBuilder extends AuthRequestBuilder {
    private String phone;
    private String passCrypt;
    AutoValueAuthRequestBuilder() {
    }
    /**
     * Copies both values from an existing request so that toBuilder can change one field and
     * rebuild.
     */
    private AutoValueAuthRequestBuilder(AuthRequest source) {
      this.phone = source.getPhone();
      this.passCrypt = source.getPassCrypt();
    }
    @Override
    public AuthRequestBuilder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public AuthRequestBuilder setPassCrypt(String passCrypt) {
      if (passCrypt == null) {
        throw new NullPointerException("Null passCrypt");
      }
      this.passCrypt = passCrypt;
      return this;
    }
    @Override
    public AuthRequest build() {
      // Names every unset field; for example, a fresh builder with only setPhone called throws
      // "Missing required properties: passCrypt".
      String missing = "";
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.passCrypt == null) {
        missing += " passCrypt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueAuthRequest(
          this.phone,
          this.passCrypt);
    }
  }

}
