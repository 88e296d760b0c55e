/*
 * Abstract push-token install request whose factory fixes mobileOs to "ANDROID" and takes store
 * and token from the caller. Its getters map to the Gson keys mobileOs, store and installToken.
 */
package app.auth2;

public abstract class InstallPushTokenRequest {

  public static InstallPushTokenRequest create(String store, String token) {
    return new InstallRequest("ANDROID", store, token);
  }

  public static com.google.gson.TypeAdapter<InstallPushTokenRequest> typeAdapter(
      com.google.gson.Gson gson) {
    return new InstallRequest.InstallRequestAdapter(gson);
  }

  @com.google.gson.annotations.SerializedName("mobileOs")
  public abstract String getMobileOs();

  @com.google.gson.annotations.SerializedName("store")
  public abstract String getStore();

  @com.google.gson.annotations.SerializedName("installToken")
  public abstract String getInstallToken();
}
