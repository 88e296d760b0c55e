/*
 * Tests TokenRefreshHandler over a real Retrofit MobileApi pointed at the local backend. Setup
 * starts a fresh backend and builds Gson with just three adapters. It routes Retrofit through
 * AuthHeaderInterceptor and the shared in-memory store, then signs in over plain OkHttp and stores
 * both tokens. Each test makes the server expire tokens and runs getUserProfile through
 * handleSingle. The call must succeed with both stored tokens replaced, or fail with an exception
 * of both expected types.
 */
package ru.brabetix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.RefreshTokenRequest;
import api.error.TokenRefreshHandler;
import app.auth2.TokenDto;
import app.network.interceptor.AuthHeaderInterceptor;
import backend.BackendServer;
import errors.SessionExpiredException;
import errors.TokenExpiredException;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Code 2003 refreshes the tokens and replays the call; code 104 ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshHandlerTest {
    private MemorySettingsStore store;
    private TokenRefreshHandler handler;
    private MobileApi api;
    /**
     * Kept so that tests can tell the running backend to expire tokens.
     */
    private BackendServer server;

    /** Only the adapters these calls need: the error envelope, the refresh request and the tokens. */
    private static final TypeAdapterFactory ADAPTERS = new TypeAdapterFactory() {
        // The unchecked casts hold because each branch returns the adapter for the very class it
        // tested.
        @SuppressWarnings("unchecked")
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // isAssignableFrom also matches subclasses of the three types. Any other type gets
            // null, which makes Gson fall back to its own adapters.
            Class<?> raw = type.getRawType();
            if (ApiError.class.isAssignableFrom(raw)) return (TypeAdapter<T>) ApiError.typeAdapter(gson);
            if (RefreshTokenRequest.class.isAssignableFrom(raw)) return (TypeAdapter<T>) RefreshTokenRequest.typeAdapter(gson);
            if (TokenDto.class.isAssignableFrom(raw)) return (TypeAdapter<T>) TokenDto.typeAdapter(gson);
            return null;
        }
    };

    @Before
    public void setUp() throws Exception {
        String baseUrl = BackendServer.start();
        server = BackendServer.get();
        store = new MemorySettingsStore();
        // Gson asks registered factories before its built-in ones, so these adapters take over for
        // the three types.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(ADAPTERS).create();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(new AuthHeaderInterceptor(store)).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MobileApi.class);
        // The handler gets the same store the interceptor uses, so the tests can read the
        // refreshed tokens back from it.
        handler = new TokenRefreshHandler(api, store, gson);
        // Signs in the way the app stores the result: both tokens in the settings.
        okhttp3.Request login = new okhttp3.Request.Builder().url(baseUrl + "api/v1/mobile/auth-request-token")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"),
                        "{\"phone\":\"79990001122\",\"passCrypt\":\"Secret-123\"}"))
                .build();
        JsonObject tokens;
        // Signing in goes through a separate OkHttp client with the same interceptor, outside
        // Retrofit and the handler. The try closes the response even if parsing fails.
        try (okhttp3.Response response = new OkHttpClient.Builder().addInterceptor(new AuthHeaderInterceptor(store)).build()
                .newCall(login).execute()) {
            tokens = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // Both tokens are needed: the access token for the first call, and the refresh token for
        // the refresh after it expires.
        store.putString("ACCESS_TOKEN", tokens.get("accessToken").getAsString());
        store.putString("REFRESH_TOKEN", tokens.get("refreshToken").getAsString());
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallReplayed() {
        // The tokens are read before expiry so the test can show that both were replaced.
        String oldAccess = store.getString("ACCESS_TOKEN");
        String oldRefresh = store.getString("REFRESH_TOKEN");
        // Only access tokens expire here, so the refresh token is still accepted when the handler
        // uses it.
        server.expireAccessTokens();

        // blockingGet waits for the whole chain, which includes the failing call, the refresh and
        // the replayed call.
        JsonObject profile = handler.handleSingle(api.getUserProfile(), JsonObject.class).blockingGet();

        assertEquals("79990001122", profile.get("phonemobile").getAsString());
        assertNotEquals(oldAccess, store.getString("ACCESS_TOKEN"));
        assertNotEquals(oldRefresh, store.getString("REFRESH_TOKEN"));
    }

    @Test
    public void expiredSessionEndsWithTokenExpiredAndNoProfile() {
        server.expireAccessTokens();
        // With refresh tokens expired as well, the refresh itself cannot succeed.
        server.expireRefreshTokens();
        try {
            handler.handleSingle(api.getUserProfile(), JsonObject.class).blockingGet();
            fail("an expired session must not yield a profile");
        } catch (RuntimeException e) {
            // RxJava's blockingGet rethrows unchecked errors as they are and wraps checked ones in
            // a RuntimeException. So the cause is taken when there is one, and the caught
            // exception otherwise.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            // One object must pass both checks, so the thrown type has to be, or extend, both
            // TokenExpiredException and SessionExpiredException.
            assertTrue(cause instanceof TokenExpiredException);
            // BaseViewModel resets the session (back to sign-in) for SessionExpiredException.
            assertTrue(cause instanceof SessionExpiredException);
        }
    }
}
