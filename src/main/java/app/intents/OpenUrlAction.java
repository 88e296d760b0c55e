/*
 * Navigation action that opens a URL in whichever app handles it. getActivityIntent wraps the
 * parsed URL in an ACTION_VIEW intent and leaves the choice of handler to the system.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class OpenUrlAction extends SupportAppScreen {
    private final String url;

    public OpenUrlAction(final String url) {
        this.url = url;
    }

    @Override
    public Intent getActivityIntent(final Context ctx) {
        // Uri.parse does not validate its input, so the string is used as given and its scheme
        // decides which apps can open it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
