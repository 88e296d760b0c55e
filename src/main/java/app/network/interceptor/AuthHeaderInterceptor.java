/*
 * Adds fixed client headers to every outgoing OkHttp request, plus an apiKey header when a token
 * is stored, then passes the rebuilt request down the chain. The token is read from SettingsStore
 * on each request, so a token saved or cleared takes effect on the next call.
 */
package app.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.security.prefs.SettingsStore;

public final class AuthHeaderInterceptor implements Interceptor {

    private final SettingsStore preferences;

    public AuthHeaderInterceptor(SettingsStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values.
        builder.addHeader("publicKey", "PUBLIC_KEY_PLACEHOLDER");
        builder.addHeader("appVersion", "1.4.9");
        builder.addHeader("mobileOs", "ANDROID");

        final String authToken = preferences.getString("ACCESS_TOKEN");

        // TextUtils.isEmpty is true for both null and "", so no apiKey header is sent until a
        // non-empty token exists.
        if (!TextUtils.isEmpty(authToken)) {
            builder.addHeader("apiKey", authToken);
        }
        Request request = builder.build();
        return chain.proceed(request);
    }
}
