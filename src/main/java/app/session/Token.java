/*
 * Immutable pair of access and refresh tokens; builder() hands out the TokenValue builder, whose
 * build() rejects either token left unset.
 */
package app.session;

public abstract class Token {

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public static abstract class TokenBuilder {
        public abstract TokenBuilder setAccessToken(String accessToken);

        public abstract Token build();

        public abstract TokenBuilder setRefreshToken(String refreshToken);
    }

    public static TokenBuilder builder() {
        return new TokenValue.TokenValueBuilder();
    }
}
