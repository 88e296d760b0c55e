package ru.brabetix.auth;

import android.widget.EditText;

import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;

/**
 * Signs in the backend stand-in's user the way a user does: from the app's first start, Skip on the
 * onboarding, Log in on Home, phone and password, Log in, then the PIN typed twice on Create PIN. Ends on the
 * signed-in Home (GarraLia dashboard).
 */
public final class SignIn {

    /** The user of stubs/backend/backend-data.json: the ten digits typed after the fixed "+7" of the mask. */
    public static final String PHONE = "9990001122";
    public static final String PASSWORD = "Secret-123";
    public static final String PIN = "1234";

    /** From a fresh launch() (onboarding at first start): signs in and creates the PIN {@link #PIN}. */
    public static void signIn(AppActivity activity) {
        openLogIn(activity);
        logInAndCreatePin(activity);
    }

    /** On the log-in screen: logs in as the stand-in's user and creates the PIN {@link #PIN}. */
    public static void logInAndCreatePin(AppActivity activity) {
        logIn(activity, PHONE, PASSWORD);
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Come up with a PIN code"), 5000);
        enterPin(activity, PIN);
        AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Enter the PIN code again"), 5000);
        enterPin(activity, PIN);
        // If the confirmation screen is still up after a while, type the PIN again as a user would.
        if (!AppDriver.waitFor(() -> AppDriver.texts(activity).contains("My policy"), 10000)
                && AppDriver.texts(activity).contains("Enter the PIN code again")) {
            enterPin(activity, PIN);
            AppDriver.waitFor(() -> AppDriver.texts(activity).contains("My policy"), 10000);
        }
    }

    /** From a fresh launch(): skips the onboarding and taps Log in on the signed-out Home. */
    public static void openLogIn(AppActivity activity) {
        // At the first start the onboarding comes over Home once the splash is done; Home may show for a moment.
        if (AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Skip"), 5000)) {
            AppDriver.tap(activity, "Skip");
            // Under load the onboarding has been seen to come up a second time; Skip it again as a user would.
            if (!AppDriver.waitFor(() -> AppDriver.texts(activity).contains("Log in"), 3000)
                    && AppDriver.texts(activity).contains("Skip")) {
                AppDriver.tap(activity, "Skip");
            }
        }
        AppDriver.tap(activity, "Log in");
    }

    /** On the log-in screen: types phone (digits after +7) and password and taps Log in. */
    public static void logIn(AppActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.code)).setText(password);
        AppDriver.settle();
        activity.findViewById(R.id.auth).performClick();
        AppDriver.settle();
    }

    /** Taps the PIN's digits on a PIN pad (Create PIN or Enter PIN). */
    public static void enterPin(AppActivity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            AppDriver.tap(activity, String.valueOf(digit));
        }
    }

    private SignIn() {
    }
}
