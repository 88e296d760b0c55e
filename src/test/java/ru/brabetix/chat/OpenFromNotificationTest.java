/*
 * Opens the app from a notification by two paths. signedInInBackground builds the launcher
 * trampoline and the AppActivity it starts, signs in, stops that activity and keeps its controller
 * in app; tap then hands the chosen notification's intent to that same activity and restarts it.
 * openClosedAppFrom instead closes the app, moves its last use two minutes back and opens it from
 * the notification behind the PIN. Notifications are picked by id: 1 for surveys, 2 for operator
 * messages and 3 for visits.
 */
package ru.brabetix.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.time.Duration;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.encoding.CryptoRepositoryImpl;
import app.security.prefs.PreferencesStore;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SettingsStore;
import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.IntentForwardingActivity;
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;
import ru.brabetix.start.Launcher;
import ru.brabetix.visits.Ui;

/**
 * A notification tapped while the app is in the background, or closed, opens the app where the notification
 * points; after more than a minute away the PIN comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFromNotificationTest {

    /**
     * Set by signedInInBackground and driven by tap; JUnit makes a new instance for each test, so
     * no controller passes from one test to the next.
     */
    private ActivityController<AppActivity> app;
    /**
     * Wall-clock time just before the activity is stopped; a test waits for the stored LAST_SEEN
     * to reach it.
     */
    private long leftAt;

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signed in from the launcher, then the user switches to another app. */
    private AppActivity signedInInBackground() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.setClassName(RuntimeEnvironment.getApplication(), IntentForwardingActivity.class.getName());
        // setup() runs the trampoline through create, start and resume. The activity it starts in
        // turn is built as AppActivity with that very intent, as a launcher start would give.
        IntentForwardingActivity trampoline = Robolectric.buildActivity(IntentForwardingActivity.class, launcher).setup().get();
        app = Robolectric.buildActivity(AppActivity.class, shadowOf(trampoline).getNextStartedActivity()).setup();
        AppDriver.settle();
        SignIn.signIn(app.get());
        // Taken before pause and stop, so a LAST_SEEN stored while leaving is never earlier than
        // it.
        leftAt = System.currentTimeMillis();
        app.pause().stop();
        AppDriver.settle();
        return app.get();
    }

    /** The user taps the notification: Android hands its intent to the stopped activity, then brings it back. */
    private void tap(int notificationId) {
        app.newIntent(opens(notificationId)).restart().resume();
        AppDriver.settle();
    }

    private static Intent opens(int notificationId) {
        // The notification with this id is read from the shadow of the notification manager and
        // turned into the intent it opens.
        return PushTest.opens(shadowOf(PushTest.notifications()).getNotification(notificationId));
    }

    /** Signed in, the push comes, the app is closed and left two minutes; its notification is tapped, the PIN typed. */
    private static AppActivity openClosedAppFrom(RemoteMessage push, int notificationId) {
        SignIn.signIn(Launcher.open());
        PushTest.receive(push);
        Launcher.closeAgo(Duration.ofMinutes(2));

        AppActivity activity = Launcher.open(opens(notificationId));
        Screens.assertShown(activity, "Enter the PIN code");
        SignIn.enterPin(activity, SignIn.PIN);
        return activity;
    }

    @Test
    public void surveyNotificationOpensTheSurvey() {
        AppActivity activity = signedInInBackground();
        PushTest.receive(PushTest.push("New survey", "Tell us about your visit", "idSurvey", "1101"));

        tap(1);

        Screens.assertShown(activity, "Rate the clinic");
    }

    @Test
    public void anEarlierNotificationStillOpensItsOwnVisit() {
        AppActivity activity = signedInInBackground();
        PushTest.receive(PushTest.push("Visit to Health Net", "Check the services of your visit",
                "type", "visit_new", "dt", "2024-05-14", "idPolicy", "101", "idNetClinic", "301"));
        PushTest.receive(PushTest.push("New survey", "Tell us about your visit", "idSurvey", "1101"));

        // Though the survey came last, tapping notification 3 opens the visit, because each kind
        // keeps its own id; the check on Rate the clinic shows the survey did not take over.
        tap(3);

        Screens.assertShown(activity, "Therapist consultation");
        assertFalse(AppDriver.texts(activity).contains("Rate the clinic"));
    }

    @Test
    public void afterAMinuteAwayThePinComesFirst() {
        AppActivity activity = signedInInBackground();
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("brabetix_preferences", Context.MODE_PRIVATE);
        // A PreferencesStore over the brabetix_preferences file lets the test read LAST_SEEN and
        // move it back.
        SettingsStore settings = new PreferencesStore(preferences, new CryptoRepositoryImpl(new SecureKeyStore(preferences)));
        // Waiting until LAST_SEEN is at least leftAt makes the next step move back the value
        // written on leaving, not an older one.
        AppDriver.waitFor(() -> settings.getLong("LAST_SEEN") >= leftAt, 5000);
        // 120_000 ms is two minutes: a LAST_SEEN of 1_000_000 becomes 880_000, so the app counts
        // more than a minute away and asks for the PIN.
        settings.putLong("LAST_SEEN", settings.getLong("LAST_SEEN") - 120_000);
        PushTest.receive(PushTest.push(null, null, "type", "OPERATOR_MESSAGE", "event", "add",
                "params", "[\"Anna\",\"Your letter is ready\"]"));

        tap(2);
        Screens.assertShown(activity, "Enter the PIN code");
        SignIn.enterPin(activity, SignIn.PIN);

        Screens.assertShown(activity, "Chat");
    }

    @Test
    public void visitOfAnotherPolicyOpensTheVisitsPagerWithTheWrongPolicyNotice() {
        AppActivity activity = signedInInBackground();
        PushTest.receive(PushTest.push("Visit to Health Net", "Check the services of your child's visit",
                "type", "visit_new", "dt", "2024-06-02", "idPolicy", "102", "idNetClinic", "301"));

        tap(3);

        // The visits page of the current policy, told that the visit is of another one.
        Screens.assertShown(activity, "Pay for all: 370 ₽");
        // The notice comes as a dialog and is given up to ten seconds to appear.
        assertTrue(AppDriver.waitFor(() -> Ui.dialogTexts().contains("This visit is under another of your policies. Choose that policy to see it"), 10_000));
    }

    @Test
    public void closedAppOpensTheVisitAfterThePin() {
        AppActivity activity = openClosedAppFrom(PushTest.push("Visit to Health Net", "Check the services of your visit",
                "type", "visit_new", "dt", "2024-05-14", "idPolicy", "101", "idNetClinic", "301"), 3);

        Screens.assertShown(activity, "Therapist consultation");
    }

    @Test
    public void closedAppOpensTheChat() {
        RemoteMessage push = PushTest.push(null, null, "type", "OPERATOR_MESSAGE", "event", "add",
                "params", "[\"Anna\",\"Your letter is ready\"]");
        AppActivity activity = openClosedAppFrom(push, 2);

        Screens.assertShown(activity, "Hello! How can we help you?");

        // Closed a moment ago, no PIN is asked: the chat opens all the same.
        Launcher.close();
        // The same push is received again so that a notification with id 2 is there to open once
        // more.
        PushTest.receive(push);
        Screens.assertShown(Launcher.open(opens(2)), "Hello! How can we help you?");
    }

    @Test
    public void closedAppOfABlockedPolicyOpensTheRestrictedScreenAfterThePin() {
        // Policy 101 gets lock value 1 before sign-in, and finally puts it back to 0, since the
        // backend lives for the whole class.
        BackendServer.get().setPolicyLock(101, 1);
        try {
            AppActivity activity = openClosedAppFrom(PushTest.push("New survey", "Tell us about your visit", "idSurvey", "1101"), 1);

            // The expected text comes from the app's own string resource, so the check follows any
            // change to that string.
            Screens.assertShown(activity, activity.getString(R.string.blocked_message));
            assertFalse(AppDriver.texts(activity).contains("Rate the clinic"));
        } finally {
            BackendServer.get().setPolicyLock(101, 0);
        }
    }

    @Test
    public void closedAMomentAgoTheAppOpensTheSurveyWithoutThePin() {
        SignIn.signIn(Launcher.open());
        PushTest.receive(PushTest.push("New survey", "Tell us about your visit", "idSurvey", "1101"));
        Launcher.close();

        // Closed with no time moved back, the app opens the survey straight from notification 1
        // without a PIN.
        Screens.assertShown(Launcher.open(opens(1)), "Rate the clinic");
    }
}
