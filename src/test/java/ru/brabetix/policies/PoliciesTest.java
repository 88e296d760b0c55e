package ru.brabetix.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** The list of my policies; policy details: make default, open the document. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** More → Policies lists the user's and the child's policy, the current one marked Default. */
    @Test
    public void listsPoliciesWithTheCurrentOneMarked() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.policy);

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "DMS-102-2024"));
        List<String> texts = AppDriver.texts(activity);
        assertTrue(texts.contains("Anna Ivanova"));
        assertEquals("Default", texts.get(texts.indexOf("DMS-101-2024") - 1));

        Screens.tapRow(activity, "DMS-102-2024");
        assertTrue(Screens.shows(activity, "Make default"));
        assertTrue(AppDriver.texts(activity).contains("DMS-102-2024"));
    }

    /** Make default on the child's policy tells the server and moves the Default mark to it. */
    @Test
    public void makeDefaultSwitchesTheCurrentPolicy() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.policy);
        Screens.tapRow(activity, "DMS-102-2024");
        Screens.tapRow(activity, "Make default");

        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(activity).contains("Make default"), 5000));
        activity.onBackPressed();
        assertTrue(Screens.shows(activity, "DMS-101-2024"));
        List<String> texts = AppDriver.texts(activity);
        assertEquals("Default", texts.get(texts.indexOf("DMS-102-2024") - 1));

        // Back to the user's own policy, so the other tests start from it.
        Screens.tapRow(activity, "DMS-101-2024");
        Screens.tapRow(activity, "Make default");
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(activity).contains("Make default"), 5000));
    }

    /** The programme button opens the policy document in the browser. */
    @Test
    public void programmeOpensThePolicyDocument() {
        Screens.installHandler(Intent.ACTION_VIEW, "https");
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.policy);
        Screens.tapRow(activity, "DMS-101-2024");
        assertTrue(Screens.shows(activity, "Insurance programme"));
        Screens.startedIntents(activity);

        Screens.tapRow(activity, "Insurance programme");

        List<Intent> started = Screens.startedIntents(activity);
        assertFalse(started.isEmpty());
        assertEquals(Intent.ACTION_VIEW, started.get(0).getAction());
        assertEquals("https://insurer.example/docs/policy-101.pdf", started.get(0).getDataString());
    }
}
