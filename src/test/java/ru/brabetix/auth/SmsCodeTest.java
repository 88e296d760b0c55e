package ru.brabetix.auth;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
 * The SMS code typed on the code screen signs the user in and opens Create PIN; a wrong one is marked Wrong code and
 * cleared; the countdown to Send again runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void codeSignsIn() {
        AppActivity activity = AppDriver.launch();
        PasswordRecoveryTest.openRecovery(activity);
        AppDriver.tap(activity, "Get SMS code");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(activity).stream().anyMatch(t -> t.matches("Send the code again in 0:[0-5]\\d")), 3000));

        EditText code = activity.findViewById(R.id.sms_code);
        String sent = BackendServer.get().lastSmsCode("7" + SignIn.PHONE);
        code.setText(sent.equals("000000") ? "111111" : "000000");
        Screens.assertShown(activity, "Wrong code");
        assertTrue(AppDriver.waitFor(() -> code.getText().length() == 0 && !AppDriver.texts(activity).contains("Wrong code"), 5000));

        code.setText(sent);
        Screens.assertShown(activity, "Come up with a PIN code");
    }
}
