package ru.brabetix.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

/**
 * Makes an activity of another app (a browser, the payment SDK's screens) answer an Intent, so that code that checks
 * resolveActivity before starting it goes on; the test then reads the started Intent and hands back its result.
 */
public final class OtherApps {

    public static void answer(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.other";
        info.activityInfo.name = "com.example.other.Activity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private OtherApps() {
    }
}
