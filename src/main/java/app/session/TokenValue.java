/*
 * Concrete Token holding two non-null strings with value semantics: equals and hashCode depend
 * only on the two tokens, and equality holds against any Token whose getters match. Instances are
 * made only through TokenValueBuilder, which rejects nulls in its setters and reports every unset
 * property at build time.
 */
package app.session;

final class TokenValue extends Token {

    private final String accessToken;
    private final String refreshToken;

    private TokenValue(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String toString() {
        return "Token{accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        Token token = (Token) obj;
        // Both fields are non-null because the builder forbids null, so these calls cannot throw;
        // a null getter value on the other side just yields false.
        return this.accessToken.equals(token.getAccessToken()) && this.refreshToken.equals(token.getRefreshToken());
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, so swapped access and refresh values
        // usually hash differently.
        return ((this.accessToken.hashCode() ^ 1000003) * 1000003) ^ this.refreshToken.hashCode();
    }

    static final class TokenValueBuilder extends Token.TokenBuilder {
        private String accessToken;
        private String refreshToken;

        TokenValueBuilder() {
        }

        @Override
        public Token.TokenBuilder setAccessToken(String accessToken) {
            // Rejects null at once, so build() only has to detect fields that were never set.
            if (accessToken == null) {
                throw new NullPointerException("Null accessToken");
            }
            this.accessToken = accessToken;
            return this;
        }

        @Override
        public Token.TokenBuilder setRefreshToken(String refreshToken) {
            if (refreshToken == null) {
                throw new NullPointerException("Null refreshToken");
            }
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public Token build() {
            // Collects the names of unset fields; with neither set the message becomes "Missing
            // required properties: accessToken refreshToken".
            String str = "";
            if (this.accessToken == null) {
                str = str + " accessToken";
            }
            if (this.refreshToken == null) {
                str = str + " refreshToken";
            }
            if (str.isEmpty()) {
                return new TokenValue(this.accessToken, this.refreshToken);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }
}
