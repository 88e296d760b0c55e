/*
 * Holds the refresh token as an immutable, never-null value with value equality, and provides the
 * builder behind RefreshTokenRequest.builder(). Both the constructor and the builder setter reject
 * null.
 */
package api.error;

abstract class RefreshTokenRequestValue extends RefreshTokenRequest {
    private final String refreshToken;

    RefreshTokenRequestValue(String refreshToken) {
        if (refreshToken == null) {
            throw new NullPointerException("Null refreshToken");
        } else {
            this.refreshToken = refreshToken;
        }
    }

    @Override
    @com.google.gson.annotations.SerializedName("refreshToken")
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof RefreshTokenRequest) {
            RefreshTokenRequest that = (RefreshTokenRequest)obj;
            // There is no null check on this side because the constructor guarantees a non-null
            // token, and a null from the other object's getter simply compares unequal.
            return this.refreshToken.equals(that.getRefreshToken());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // For example, token "a" (hashCode 97) gives 1000003 ^ 97 = 999970.
        h$ ^= this.refreshToken.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The string includes the raw token text.
        return "RefreshTokenRequest{refreshToken=" + this.refreshToken + "}";
    }

    static final class RefreshTokenRequestValueBuilder extends RefreshTokenRequest.RefreshTokenRequestBuilder {
        private String refreshToken;

        @Override
        public RefreshTokenRequest build() {
            // Names of unset properties are appended to missing, and a non-empty result aborts
            // build with an IllegalStateException that lists them.
            String missing = "";
            if (this.refreshToken == null) {
                missing += " refreshToken";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new RefreshTokenRequestImpl(this.refreshToken);
            }
        }

        @Override
        public RefreshTokenRequestBuilder setRefreshToken(String refreshToken) {
            // Fails at the setter, so a null never reaches the builder's state.
            if (refreshToken == null) {
                throw new NullPointerException("Null refreshToken");
            } else {
                this.refreshToken = refreshToken;
                return this;
            }
        }
    }
}
