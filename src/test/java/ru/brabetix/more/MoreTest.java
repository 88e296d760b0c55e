/*
 * Checks the More tab and the contacts and FAQ screens it leads to, against the test backend. It
 * covers the signed-in user and the sections, the surveys badge, and the broker's contacts. It
 * also checks the number the operator button dials, signed in and signed out, and an FAQ answer.
 * The helpers in Screens sign in, tap by text or id, and collect started intents.
 */
package ru.brabetix.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;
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

/** The More menu, contacts and FAQ. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The More tab shows the signed-in user, its sections and the badge of open surveys. */
    @Test
    public void moreShowsTheUserAndTheSections() {
        AppActivity activity = Screens.signedInMore();

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Ivan Ivanov"));
        assertTrue(AppDriver.texts(activity).containsAll(Arrays.asList("Policies", "Bonuses", "Letters of guarantee",
                "Surveys", "Payment methods", "Contacts", "Questions and answers", "Settings", "Log out")));
        // The badge is polled with a time limit rather than checked once with the other texts.
        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.polls_indicator).isShown(), 5000));
    }

    /** Contacts shows the broker from the server, and the operator button dials the call centre. */
    @Test
    public void contactsShowTheBrokerAndDialTheOperator() {
        // A dialer is installed before launch so the operator button's tel: intent resolves and
        // gets started.
        Screens.installHandler(Intent.ACTION_DIAL, "tel");
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.contacts_container);

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Broker One"));
        List<String> texts = AppDriver.texts(activity);
        assertTrue(texts.contains("Moscow, Broker st. 5"));
        assertTrue(texts.contains("Mon-Fri 10:00-18:00"));

        // Drains the intents started before the tap, so the next read holds only what the operator
        // button started, and exactly one is expected.
        Screens.startedIntents(activity);
        Screens.tapRow(activity, "Call the operator");
        List<Intent> started = Screens.startedIntents(activity);
        assertEquals(1, started.size());
        assertEquals(Intent.ACTION_DIAL, started.get(0).getAction());
        // The scheme-specific part of a tel: URI is the number without the tel: prefix.
        assertEquals("+74957654321", started.get(0).getData().getSchemeSpecificPart());
    }

    /** Signed out, Contacts on Home shows the broker too and dials the general call-centre number. */
    @Test
    public void signedOutContactsDialTheGeneralNumber() {
        Screens.installHandler(Intent.ACTION_DIAL, "tel");
        // Signed out, the intro pages are skipped and Contacts is reached from Home; the number
        // expected here differs from the signed-in one.
        AppActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Skip");
        AppDriver.tap(activity, "Contacts");
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Broker One"));

        // Drains the earlier intents again, so only the tap's intents are read, and only the first
        // is checked.
        Screens.startedIntents(activity);
        Screens.tapRow(activity, "Call the operator");
        List<Intent> started = Screens.startedIntents(activity);
        assertEquals(Intent.ACTION_DIAL, started.get(0).getAction());
        assertEquals("+74951234567", started.get(0).getData().getSchemeSpecificPart());
    }

    /** The FAQ lists the server's questions and a tap opens the answer. */
    @Test
    public void faqOpensTheAnswer() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.faq);

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "How do I pay a franchise?"));
        assertTrue(AppDriver.texts(activity).contains("How do I get a guarantee letter?"));
        Screens.tapRow(activity, "How do I pay a franchise?");

        assertTrue(Screens.shows(activity, "Open Visits and pay the debt."));
    }
}
