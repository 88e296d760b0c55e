package ru.brabetix.clinics;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/** The start shared by the clinics and letters tests: the user near clinic 201 of the stand-in's data, signed in. */
public final class Clinics {

    /** Near "Health Net Central" (201, 0.5 km); "Family Doctor North" (202) is 8 km away. */
    public static final String LOCATION = "55.7600,37.6200";

    /** Launches the app with location allowed and the device at {@link #LOCATION}, and signs in; ends on Home. */
    public static AppActivity signedIn() {
        System.setProperty("gms.location", LOCATION);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        return activity;
    }

    /** Signed in, on the Clinics tab's list (from the map's "List"). */
    public static AppActivity clinicList() {
        AppActivity activity = signedIn();
        Ui.tap(activity, R.id.bn_clinics);
        Ui.tap(activity, "List");
        return activity;
    }

    /** Puts a browser on the device, so links the app checks before opening (resolveActivity) can open. */
    public static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
    }

    /** The last activity the app started with this action (a browser, the dialer), or null. */
    public static Intent started(AppActivity activity, String action) {
        Intent found = null;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (action.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    private Clinics() {
    }
}
