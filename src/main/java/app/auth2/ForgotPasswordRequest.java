/*
 * Abstract password-reset request carrying only a phone number under the Gson key "phone".
 * create() returns an empty builder, not a request, and typeAdapter supplies the Gson adapter.
 */
package app.auth2;

public abstract class ForgotPasswordRequest {

  @com.google.gson.annotations.SerializedName("phone")
  public abstract String getPhone();

  public abstract static class Builder {
    public abstract ForgotPasswordRequest.Builder setPhone(String phone);

    public abstract ForgotPasswordRequest build();
  }

  public static Builder create() {
    return new ForgotPasswordRequestBase.ForgotPasswordRequestBuilder();
  }

  public static com.google.gson.TypeAdapter<ForgotPasswordRequest> typeAdapter(com.google.gson.Gson gson) {
    return new AutoValueForgotPasswordRequest.AutoValueForgotPasswordRequestTypeAdapter(gson);
  }
}
