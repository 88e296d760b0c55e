package ru.brabetix.policies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** J40 my profile, J41 edit my e-mail. */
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

    private static AppActivity openProfile() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.header);
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Petrovich"));
        return activity;
    }

    /** J40: More → the header opens the profile of the insured person from the server. */
    @Test
    public void profileShowsTheInsuredPerson() {
        AppActivity activity = openProfile();

        List<String> texts = AppDriver.texts(activity);
        assertTrue(texts.toString(), texts.contains("Ivanov"));
        assertTrue(texts.contains("Ivan"));
        assertTrue(texts.contains("+7 (999) 000-11-22"));
        assertTrue(texts.contains("ivanov@example.org"));
    }

    /** J41: a new e-mail is saved on the server and the profile shows it. */
    @Test
    public void editedEmailIsSavedAndShown() {
        AppActivity activity = openProfile();
        Screens.tapId(activity, R.id.edit);
        assertTrue(Screens.shows(activity, "Save"));

        ((EditText) activity.findViewById(R.id.email)).setText("ivan.new@example.org");
        AppDriver.settle();
        Screens.tapId(activity, R.id.button);

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "ivan.new@example.org"));
        assertTrue(AppDriver.texts(activity).contains("Petrovich"));
    }

    /** J41: an address that is not an e-mail cannot be saved. */
    @Test
    public void invalidEmailCannotBeSaved() {
        AppActivity activity = openProfile();
        Screens.tapId(activity, R.id.edit);
        assertTrue(Screens.shows(activity, "Save"));

        ((EditText) activity.findViewById(R.id.email)).setText("ivan.example.org");
        AppDriver.settle();

        assertFalse(activity.findViewById(R.id.button).isEnabled());
        ((EditText) activity.findViewById(R.id.email)).setText("ivan@example.org");
        AppDriver.settle();
        assertTrue(activity.findViewById(R.id.button).isEnabled());
    }
}
