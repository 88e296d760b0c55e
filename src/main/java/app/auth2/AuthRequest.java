/*
 * Abstract value type for the login request, with Gson keys "phone" and "passCrypt". Instances
 * come from builder() or toBuilder(), and typeAdapter supplies the Gson adapter that reads and
 * writes them.
 */
package app.auth2;

public abstract class AuthRequest {

  @com.google.gson.annotations.SerializedName("phone")
  public abstract String getPhone();

  @com.google.gson.annotations.SerializedName("passCrypt")
  public abstract String getPassCrypt();

  public abstract static class AuthRequestBuilder {

    public abstract AuthRequestBuilder setPhone(String phone);

    public abstract AuthRequestBuilder setPassCrypt(String passCrypt);

    public abstract AuthRequest build();
  }

  public abstract AuthRequestBuilder toBuilder();

  public static AuthRequestBuilder builder() {
    return new AuthRequestBase.AutoValueAuthRequestBuilder();
  }

  public static com.google.gson.TypeAdapter<AuthRequest> typeAdapter(com.google.gson.Gson gson) {
    return new AutoValueAuthRequest.AutoValueAuthRequestTypeAdapter(gson);
  }
}
