/*
 * Tests AuthHeaderInterceptor against the local backend with raw OkHttp calls. A plain client
 * shows what the backend refuses, and the intercepted client shows the same call accepted. Each
 * test gets a fresh backend and an empty in-memory store. The token test first gets the expired
 * code, then signs in, stores the access token and repeats the same request with success.
 */
package ru.brabetix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.network.interceptor.AuthHeaderInterceptor;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The client headers and the stored access token reach the backend on every call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthHeaderInterceptorTest {
    private String baseUrl;
    /**
     * The interceptor is handed this same instance, so a write here changes what later calls on
     * the client send.
     */
    private MemorySettingsStore store;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // Starting the backend per test, not per class, means no earlier sign-in carries over.
        baseUrl = BackendServer.start();
        store = new MemorySettingsStore();
        client = new OkHttpClient.Builder().addInterceptor(new AuthHeaderInterceptor(store)).build();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Runs the request synchronously and parses the whole body as a JSON object.
     * Try-with-resources closes the response even when parsing throws, and a body that is not an
     * object raises an exception.
     */
    private JsonObject call(OkHttpClient c, Request request) throws Exception {
        try (Response response = c.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void clientHeadersAreAddedToEveryRequest() throws Exception {
        Request faq = new Request.Builder().url(baseUrl + "api/v1/mobile/agreement").build();
        // The backend refuses a call without publicKey, appVersion and mobileOs ...
        assertEquals(BackendServer.CODE_BAD_CLIENT, call(new OkHttpClient(), faq).get("code").getAsInt());
        // ... and answers the same call once the interceptor has added them.
        assertFalse(call(client, faq).has("isError"));
    }

    @Test
    public void storedAccessTokenIsSentAsApiKey() throws Exception {
        Request profile = new Request.Builder().url(baseUrl + "api/v1/mobile/user-profile").build();
        // With nothing stored, the backend answers with its token-expired code instead of a
        // profile.
        assertEquals(BackendServer.CODE_TOKEN_EXPIRED, call(client, profile).get("code").getAsInt());

        JsonObject tokens = call(client, new Request.Builder().url(baseUrl + "api/v1/mobile/auth-request-token")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"phone\":\"79990001122\",\"passCrypt\":\"Secret-123\"}"))
                .build());
        // The token is stored under the key that the following call needs; the client is unchanged
        // and picks it up through the shared store.
        store.putString("ACCESS_TOKEN", tokens.get("accessToken").getAsString());

        JsonObject me = call(client, profile);
        assertFalse(me.has("isError"));
        // The profile must carry the phone used to sign in, which shows that the token identified
        // that user.
        assertTrue(me.get("phonemobile").getAsString().equals("79990001122"));
    }
}
