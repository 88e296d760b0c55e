/*
 * Drives the profile screen from the signed-in More screen and the passport step of paying for
 * visits. It checks what is shown and, for the passport, what the backend then holds.
 * serverProfile reads that state directly over HttpURLConnection, with the client headers set by
 * hand, so the check does not pass through the app. One backend, started before the class and
 * stopped after it, serves all four tests.
 */
package ru.brabetix.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.more.Screens;

/** My profile; editing my e-mail; passport data for payments. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The user's profile as the server keeps it (read with the stand-in's own sign-in). */
    private static JsonObject serverProfile() throws IOException {
        // The sign-in body is built as a JsonObject so its values are quoted correctly.
        JsonObject login = new JsonObject();
        login.addProperty("phone", "79990001122");
        login.addProperty("passCrypt", "Secret-123");
        // Each read signs in again and uses its own access token rather than any token the app
        // holds.
        String token = call("POST", "mobile/auth-request-token", null, login.toString()).get("accessToken").getAsString();
        return call("GET", "mobile/user-profile", token, null);
    }

    private static JsonObject call(String method, String path, String token, String body) throws IOException {
        // The path is appended straight to baseUrl(), so that URL has to end with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(BackendServer.get().baseUrl() + "api/v1/" + path).openConnection();
        connection.setRequestMethod(method);
        // This call skips the app's interceptor, so the three client headers are set by hand;
        // without them the backend refuses the call.
        connection.setRequestProperty("mobileOs", "android");
        connection.setRequestProperty("appVersion", "test");
        connection.setRequestProperty("publicKey", "test");
        // apiKey is sent only when a token is given, which the sign-in call does not do.
        if (token != null) {
            connection.setRequestProperty("apiKey", token);
        }
        if (body != null) {
            // setDoOutput must be true before getOutputStream is called; only the sign-in passes a
            // body.
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and throws IOException for an HTTP error status, so a
        // failed call fails the test instead of returning an error body.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static AppActivity openProfile() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.header);
        // Waiting for this text confirms that the profile has loaded from the server before the
        // tests read the screen.
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Petrovich"));
        return activity;
    }

    /** More → the header opens the profile of the insured person from the server. */
    @Test
    public void profileShowsTheInsuredPerson() {
        AppActivity activity = openProfile();

        List<String> texts = AppDriver.texts(activity);
        // The message lists every text shown, so a missing field is easy to spot.
        assertTrue(texts.toString(), texts.contains("Ivanov"));
        assertTrue(texts.contains("Ivan"));
        // The phone is expected in a formatted form, not as the plain digits the server returns.
        assertTrue(texts.contains("+7 (999) 000-11-22"));
        assertTrue(texts.contains("ivanov@example.org"));
    }

    /** A new e-mail is saved on the server and the profile shows it. */
    @Test
    public void editedEmailIsSavedAndShown() {
        AppActivity activity = openProfile();
        Screens.tapId(activity, R.id.edit);
        assertTrue(Screens.shows(activity, "Save"));

        ((EditText) activity.findViewById(R.id.email)).setText("ivan.new@example.org");
        // Called after setText so that the change is processed before the next step taps Save.
        AppDriver.settle();
        Screens.tapId(activity, R.id.button);

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "ivan.new@example.org"));
        // The unchanged field is still shown, so saving the e-mail did not drop the rest of the
        // profile.
        assertTrue(AppDriver.texts(activity).contains("Petrovich"));
    }

    /** Paying for all visits first asks for the passport data, which the server then keeps. */
    @Test
    public void passportDataIsSentBeforePaying() throws IOException {
        AppActivity activity = Screens.signedInMore();
        // The tab is found through its string resource, so the test follows the app's own label.
        Screens.tapRow(activity, activity.getString(R.string.tab_visits));
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Pay for all: 370 ₽"));
        Screens.tapRow(activity, "Pay for all: 370 ₽");
        // The form first shows the passport value the server already holds.
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "4510 123456"));

        ((EditText) activity.findViewById(R.id.passport_data)).setText("4511 654321");
        AppDriver.settle();
        Screens.tapId(activity, R.id.button);

        // The form leaving the screen marks the send as finished. Only then is the server read, so
        // the check does not race the request.
        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.passport_data) == null, 5000));
        JsonObject profile = serverProfile();
        // The entered text "4511 654321" is expected on the server as docser "4511" and docno
        // "654321", split at the space.
        assertEquals("4511", profile.get("docser").getAsString());
        assertEquals("654321", profile.get("docno").getAsString());
    }

    /** An address that is not an e-mail cannot be saved. */
    @Test
    public void invalidEmailCannotBeSaved() {
        AppActivity activity = openProfile();
        Screens.tapId(activity, R.id.edit);
        assertTrue(Screens.shows(activity, "Save"));

        ((EditText) activity.findViewById(R.id.email)).setText("ivan.example.org");
        AppDriver.settle();

        // An address without an @ must leave Save disabled. The button then being enabled for a
        // valid address shows that validation works in both directions.
        assertFalse(activity.findViewById(R.id.button).isEnabled());
        ((EditText) activity.findViewById(R.id.email)).setText("ivan@example.org");
        AppDriver.settle();
        assertTrue(activity.findViewById(R.id.button).isEnabled());
    }
}
