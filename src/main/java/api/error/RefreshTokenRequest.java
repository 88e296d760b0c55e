/*
 * Declares the one-field request body for the token refresh call, which is created through a
 * builder and converted by its own Gson adapter.
 */
package api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class RefreshTokenRequest {
    @com.google.gson.annotations.SerializedName("refreshToken")
    public abstract String getRefreshToken();

    public static RefreshTokenRequestBuilder builder() {
        return new RefreshTokenRequestValue.RefreshTokenRequestValueBuilder();
    }

    public static TypeAdapter<RefreshTokenRequest> typeAdapter(Gson gson) {
        return new RefreshTokenRequestImpl.RefreshTokenRequestImplTypeAdapter(gson);
    }

    public abstract static class RefreshTokenRequestBuilder {
        /**
         * The builder rejects null here, and build() fails if this was never called.
         */
        public abstract RefreshTokenRequestBuilder setRefreshToken(String value);

        public abstract RefreshTokenRequest build();
    }
}
