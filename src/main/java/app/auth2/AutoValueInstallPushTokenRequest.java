/*
 * Abstract value base for the push-token install request. It stores the three fields, rejecting
 * null for each at construction, and derives equals, hashCode and toString from them.
 */
package app.auth2;

abstract class AutoValueInstallPushTokenRequest extends InstallPushTokenRequest {
  private final String mobileOs;
  private final String store;
  private final String token;

  AutoValueInstallPushTokenRequest(
      String mobileOs,
      String store,
      String token) {
    if (mobileOs == null) {
      throw new NullPointerException("Null mobileOs");
    }
    this.mobileOs = mobileOs;
    if (store == null) {
      throw new NullPointerException("Null store");
    }
    this.store = store;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @com.google.gson.annotations.SerializedName("mobileOs")
  @Override
  public String getMobileOs() {
    return mobileOs;
  }

  @com.google.gson.annotations.SerializedName("store")
  @Override
  public String getStore() {
    return store;
  }

  /**
   * The field named token is serialized under the key "installToken", while toString labels it
   * "token".
   */
  @com.google.gson.annotations.SerializedName("installToken")
  @Override
  public String getInstallToken() {
    return token;
  }

  @Override
  public String toString() {
    return "InstallPushTokenRequest{"
        + "mobileOs=" + mobileOs + ", "
        + "store=" + store + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallPushTokenRequest) {
      InstallPushTokenRequest that = (InstallPushTokenRequest) o;
      // Compares against any InstallPushTokenRequest through its getters, so the three values
      // decide equality whatever the subclass.
      return (this.mobileOs.equals(that.getMobileOs()))
           && (this.store.equals(that.getStore()))
           && (this.token.equals(that.getInstallToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme with 1000003, applied to mobileOs, store and token in
    // that order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mobileOs.hashCode();
    h$ *= 1000003;
    h$ ^= store.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

}
