/*
 * Abstract token response exposing access and refresh tokens under matching Gson keys; typeAdapter
 * returns the adapter that builds TokenDtoImpl.
 */
package app.auth2;

public abstract class TokenDto {

  @com.google.gson.annotations.SerializedName("accessToken")
  public abstract String getAccessToken();

  @com.google.gson.annotations.SerializedName("refreshToken")
  public abstract String getRefreshToken();

  public static com.google.gson.TypeAdapter<TokenDto> typeAdapter(com.google.gson.Gson gson) {
    return new TokenDtoImpl.TokenDtoTypeAdapter(gson);
  }
}
