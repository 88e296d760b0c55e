package ru.brabetix.auth;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Arrays;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;

/**
 * Register on Home: surname, name, patronymic, birth date from the picker and policy number, Next; then the
 * phone and Get SMS code: the registration is sent and the code screen opens; the code makes the account and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The insured person of policy DMS-103-2024, who has no account yet. */
    private static final String NEW_PHONE = "9990003344";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void registrationMakesAccount() {
        AppActivity activity = AppDriver.launch();
        register(activity, "Smirnova", "Olga", "Sergeevna", "DMS-103-2024", 1990, 6, 21, "21.07.1990", NEW_PHONE);
        Screens.assertShown(activity, "The SMS code has been sent to");

        ((EditText) activity.findViewById(R.id.sms_code)).setText(BackendServer.get().lastSmsCode("7" + NEW_PHONE));
        Screens.assertShown(activity, "Come up with a PIN code");
        SignIn.enterPin(activity, SignIn.PIN);
        Screens.assertShown(activity, "Enter the PIN code again");
        SignIn.enterPin(activity, SignIn.PIN);
        assertTrue(AppDriver.texts(activity).toString(), AppDriver.waitFor(
                () -> AppDriver.texts(activity).containsAll(Arrays.asList("Smirnova O. S.", "DMS-103-2024")), 10000));
    }

    /** Details that match no insured person: the server's own message. */
    @Test
    public void unknownPersonGetsTheServersMessage() {
        AppActivity activity = AppDriver.launch();
        register(activity, "Sokolova", "Olga", "Sergeevna", "DMS-103-2024", 1990, 6, 21, "21.07.1990", NEW_PHONE);

        assertTrue(AppDriver.waitFor(() -> Dialogs.texts().contains("No insured person with these details"), 5000));
    }

    /** A phone that already has an account: the server's message, then Log in. */
    @Test
    public void phoneWithAccountGoesToLogIn() {
        AppActivity activity = AppDriver.launch();
        register(activity, "Ivanov", "Ivan", "Petrovich", "DMS-101-2024", 1985, 3, 12, "12.04.1985", SignIn.PHONE);

        assertTrue(AppDriver.waitFor(
                () -> Dialogs.texts().contains("An account with this phone already exists"), 5000));
        Dialogs.tap("OK");
        Screens.assertShown(activity, "Forgot password?");
    }

    /** Register on Home, the personal data (month from 0 as the picker takes it), Next, the phone, Get SMS code. */
    private static void register(AppActivity activity, String surname, String name, String secondName, String policy,
                                 int year, int month, int day, String shown, String phone) {
        AppDriver.tap(activity, "Skip");
        AppDriver.tap(activity, "Register");
        type(activity, R.id.surname, surname);
        type(activity, R.id.name, name);
        type(activity, R.id.second_name, secondName);
        type(activity, R.id.policy_number, policy);
        activity.findViewById(R.id.birth).performClick();
        AppDriver.settle();
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("Registration");
        picker.onDayOfMonthSelected(year, month, day);
        Dialogs.tap("OK");
        assertTrue(AppDriver.texts(activity).contains(shown));

        AppDriver.tap(activity, "Next");
        type(activity, R.id.phone, phone);
        AppDriver.tap(activity, "Get SMS code");
    }

    private static void type(AppActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AppDriver.settle();
    }
}
