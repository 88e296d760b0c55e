/*
 * Three tests drive the signed-in app into the chat. The first sends a message and gets a posted
 * operator reply, then receives an operator push while on Home. The second delivers a shared PDF
 * to the running app. The third opens the closed app with the same share, first just after closing
 * and then two minutes later behind the PIN. The share helper builds each share intent afresh, and
 * every test runs on a 360 by 1600 dp screen.
 */
package ru.brabetix.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.Screens;
import ru.brabetix.auth.SignIn;
import ru.brabetix.start.ForegroundPolicyCheckTest;
import ru.brabetix.start.Launcher;
import ru.brabetix.visits.Ui;
import ru.webim.android.sdk.Webim;
import tabs.TabType;

/**
 * The chat with an operator (the Webim stand-in plays the operator), whose messages are notified once the chat
 * is left; a file shared into the app from another app lands in the chat, ready to send.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ChatTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void writeToTheOperatorAndReadTheAnswer() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        // The Chat tab is opened by id; settling lets the chat screen appear before the message
        // field is looked up.
        activity.findViewById(R.id.bn_chat).performClick();
        AppDriver.settle();

        ((EditText) activity.findViewById(R.id.message)).setText("Is a dentist covered?");
        AppDriver.tap(activity, "Send");
        // The reply is posted only after Send, and settling lets both messages reach the list
        // before the checks.
        Webim.postOperatorMessage("Yes, dentistry is in your programme.");
        AppDriver.settle();

        assertTrue(AppDriver.texts(activity).toString(), AppDriver.texts(activity).contains("Is a dentist covered?"));
        assertTrue(AppDriver.texts(activity).contains("Yes, dentistry is in your programme."));

        // With the chat left for Home, the operator's next message comes as a notification and a badge on Chat.
        activity.findViewById(R.id.bn_home).performClick();
        AppDriver.settle();
        // The push has no title or body, only type, event and params; params is a JSON array of
        // the operator's name and the message.
        PushTest.receive(PushTest.push(null, null, "type", "OPERATOR_MESSAGE", "event", "add", "params", "[\"Anna\",\"See you at 10\"]"));
        // Operator messages are looked up as notification 2, the same id the notification tests
        // tap to open the chat.
        assertNotNull(shadowOf(PushTest.notifications()).getNotification(2));
        assertTrue(AppDriver.waitFor(() -> ForegroundPolicyCheckTest.badgeShown(activity, TabType.CHAT), 5000));
    }

    @Test
    public void sharedFileIsSentIntoTheChat() throws IOException {
        AppActivity activity = Ui.launch();
        SignIn.signIn(activity);
        Intent share = share("ru.brabetix.app.presentation.activity.IntentForwardingActivity");

        Ui.deliver(share);

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Send the file referral.pdf?"));
        Ui.tapInDialog("Send");
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("The file has been sent"));
        assertTrue(AppDriver.texts(activity).toString(), AppDriver.texts(activity).toString().contains("referral.pdf"));
    }

    @Test
    public void fileSharedIntoTheClosedAppIsOfferedInTheChat() throws IOException {
        SignIn.signIn(Launcher.open());
        Launcher.close();

        // Just after closing no PIN is asked: the chat opens with the file offered.
        AppActivity justClosed = Launcher.open(share("ru.brabetix.app.presentation.activity.AppActivity"));
        AppDriver.waitFor(() -> Ui.dialogTexts().contains("Send the file referral.pdf?"), 5000);
        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Send the file referral.pdf?"));
        Screens.assertShown(justClosed, "Hello! How can we help you?");
        // Cancel dismisses the first offer before the app is closed again.
        Ui.tapInDialog("Cancel");
        // Two minutes away is more than the one-minute limit, so the next open shows the PIN
        // screen first.
        Launcher.closeAgo(Duration.ofMinutes(2));

        AppActivity activity = Launcher.open(share("ru.brabetix.app.presentation.activity.AppActivity"));
        Screens.assertShown(activity, "Enter the PIN code");
        SignIn.enterPin(activity, SignIn.PIN);
        // The share intent outlives the PIN: the offer is awaited only after the PIN is typed.
        AppDriver.waitFor(() -> Ui.dialogTexts().contains("Send the file referral.pdf?"), 5000);

        assertTrue(Ui.dialogTexts().toString(), Ui.dialogTexts().contains("Send the file referral.pdf?"));
    }

    /** A PDF shared from another app, as Android hands it to the given activity. */
    private static Intent share(String activity) throws IOException {
        // The same cache file is rewritten on each call, and its name is the one the offer dialog
        // shows.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "referral.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 referral".getBytes(StandardCharsets.US_ASCII));
        }
        Uri uri = Uri.fromFile(file);
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri);
        // The URI goes both into EXTRA_STREAM and into the ClipData, so the file is found
        // whichever of the two is read.
        share.setClipData(ClipData.newRawUri("referral", uri));
        // An explicit class name sends the intent to the given activity: IntentForwardingActivity
        // for the running app and AppActivity for the closed one.
        share.setClassName(RuntimeEnvironment.getApplication(), activity);
        return share;
    }
}
