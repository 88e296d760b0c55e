/*
 * Navigation action that opens the phone dialer with a number filled in. getActivityIntent builds
 * an ACTION_DIAL intent on a tel URI, which shows the number without placing the call.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class DialAction extends SupportAppScreen {
    private final String phone;

    public DialAction(final String phone) {
        this.phone = phone;
    }

    @Override
    public Intent getActivityIntent(Context ctx) {
        // fromParts encodes the phone as the scheme-specific part, so characters such as '#' are
        // escaped rather than read as a fragment.
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
    }
}
