package ru.brabetix.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
 * J8: Register on Home: surname, name, patronymic, birth date from the picker and policy number, Next; then the
 * phone and Get SMS code: the registration is sent and the code screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void registrationSendsCode() {
        AppActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Skip");
        AppDriver.tap(activity, "Register");
        type(activity, R.id.surname, "Ivanov");
        type(activity, R.id.name, "Ivan");
        type(activity, R.id.second_name, "Petrovich");
        type(activity, R.id.policy_number, "DMS-101-2024");
        activity.findViewById(R.id.birth).performClick();
        AppDriver.settle();
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("Registration");
        picker.onDayOfMonthSelected(1985, 3, 12);
        Dialogs.tap("OK");
        assertTrue(AppDriver.texts(activity).contains("12.04.1985"));

        AppDriver.tap(activity, "Next");
        type(activity, R.id.phone, SignIn.PHONE);
        AppDriver.tap(activity, "Get SMS code");
        Screens.assertShown(activity, "The SMS code has been sent to");
        assertNotNull(BackendServer.get().lastSmsCode("7" + SignIn.PHONE));
    }

    private static void type(AppActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AppDriver.settle();
    }
}
