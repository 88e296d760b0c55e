/*
 * Abstract value base for the token response, holding the access and refresh tokens. Both must be
 * non-null at construction, and equals, hashCode and toString are built from them.
 */
package app.auth2;

abstract class AutoValueTokenDto extends TokenDto {
  private final String accessToken;
  private final String refreshToken;

  AutoValueTokenDto(
      String accessToken,
      String refreshToken) {
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
  }

  @com.google.gson.annotations.SerializedName("accessToken")
  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @com.google.gson.annotations.SerializedName("refreshToken")
  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    return "TokenDto{"
        + "accessToken=" + accessToken + ", "
        + "refreshToken=" + refreshToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenDto) {
      TokenDto that = (TokenDto) o;
      // Equality holds for any TokenDto whose getters return equal strings, whatever its subclass.
      return (this.accessToken.equals(that.getAccessToken()))
           && (this.refreshToken.equals(that.getRefreshToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields, h = ((1000003 ^ a) * 1000003) ^ r, where a and r are the two strings'
    // hashes and overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accessToken.hashCode();
    h$ *= 1000003;
    h$ ^= refreshToken.hashCode();
    return h$;
  }

}
