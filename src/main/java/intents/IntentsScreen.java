package intents;

import android.content.Context;
import android.content.Intent;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Leaves the app for the home screen. The screen behind it stays as it is, so the PIN is asked
 * again on return.
 */
public final class IntentsScreen extends SupportAppScreen {

    @Override
    public Intent getActivityIntent(Context ctx) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
