/*
 * Checks the surveys flow reached from the signed-in More screen. The list must show the survey
 * title, and opening the survey, choosing an answer and sending must end on the completion
 * message. Both tests start from Screens.signedInMore and share one backend that is started before
 * the class and stopped after it.
 */
package ru.brabetix.more;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;

/** The surveys list; taking a survey. */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** More → Surveys lists the survey of the current policy. */
    @Test
    public void surveysListTheOpenSurvey() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.surveys);

        // The assertion message carries all texts on screen, so a failure shows what the list held
        // instead of the title.
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "How was your visit?"));
    }

    /** Answering the question and sending posts the answers and shows the thank-you screen. */
    @Test
    public void answeredSurveyIsSent() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.surveys);
        // Rows are found by their visible text, so the question, the answer and the send step all
        // depend on the exact strings the screens show.
        Screens.tapRow(activity, "How was your visit?");
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Rate the clinic"));

        // The answer is chosen before Send. The completion text checked below is the only sign
        // that the answers were posted.
        Screens.tapRow(activity, "Good");
        Screens.tapRow(activity, "Send");

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "The survey is completed. Your answers have been sent."));
    }
}
