package app.auth2;

public abstract class InstallPushTokenRequest {

  /**
   * mobileOs is fixed to "ANDROID"; only store and token vary.
   */
  public static InstallPushTokenRequest create(String store, String token) {
    return new InstallRequest("ANDROID", store, token);
  }

  public static com.google.gson.TypeAdapter<InstallPushTokenRequest> typeAdapter(
      com.google.gson.Gson gson) {
    return new InstallRequest.InstallRequestAdapter(gson);
  }

  @r6.c_2("mobileOs")
  public abstract String getMobileOs();

  @r6.c_2("store")
  public abstract String getStore();

  /**
   * Serialised as installToken, though the implementing field is named token.
   */
  @r6.c_2("installToken")
  public abstract String getInstallToken();
}
