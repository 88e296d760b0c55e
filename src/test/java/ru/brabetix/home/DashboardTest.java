package ru.brabetix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/**
 * The signed-in Home shows the current policy card, the debt, the medical help, the clinics of the policy, and
 * the last actions (the visit, the letters) newest first, each with its date.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void showsPolicyDebtAndClinics() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);

        // The policy card, the debt and the clinics come in after the Home's header.
        boolean shown = AppDriver.waitFor(() -> AppDriver.texts(activity).containsAll(Arrays.asList(
                "Ivanov I. P.", "DMS-101-2024", "Ambulatory plus", "Valid from 01.01.24 to 31.12.30", "Example Works LLC",
                "Outstanding payments", "Pay 370 ₽", "Health Net Central", "Family Doctor North")), 10000);
        assertTrue(AppDriver.texts(activity).toString(), shown);

        // The visits and the letters come in separately.
        Supplier<List<String>> dates = () -> AppDriver.texts(activity).stream()
                .filter(text -> text.matches("\\d\\d\\.\\d\\d\\.\\d{4}")).collect(Collectors.toList());
        AppDriver.waitFor(() -> dates.get().size() >= 2, 10000);
        // The row scrolls sideways: the visit of 14.05.2024, then the letter of 01.05.2024, are the ones laid out.
        assertEquals(AppDriver.texts(activity).toString(), Arrays.asList("14.05.2024", "01.05.2024"),
                dates.get().subList(0, Math.min(2, dates.get().size())));
    }
}
