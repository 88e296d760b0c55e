package app.auth2;

public abstract class TokenDto {

  @r6.c_2("accessToken")
  public abstract String getAccessToken();

  @r6.c_2("refreshToken")
  public abstract String getRefreshToken();

  /**
   * Reads always produce TokenDtoImpl; both tokens must be present.
   */
  public static com.google.gson.TypeAdapter<TokenDto> typeAdapter(com.google.gson.Gson gson) {
    return new TokenDtoImpl.TokenDtoTypeAdapter(gson);
  }
}
