/*
 * ResourceProvider backed by an Android Context. Strings come from that context's resources, and
 * notification calls go through NotificationManagerCompat for the same context.
 */
package app.resources2;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.util.FingerprintUtils;

public final class AndroidResources implements ResourceProvider {

    private final Context context;

    public AndroidResources(Context context) {
        this.context = context;
    }

    @Override
    public String format(int res, Object... args) {
        // Formats as Context.getString does; for example, a resource "%1$d left" with argument 3
        // gives "3 left".
        return context.getString(res, args);
    }

    @Override
    public void cancelNotifications() {
        // Cancels every notification posted by the app, not just those from one feature.
        NotificationManagerCompat.from(context).cancelAll();
    }

    @Override
    public boolean areNotificationsEnabled() {
        // The answer comes from NotificationManagerCompat.areNotificationsEnabled on this context.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public String getString(int resId) {
        return context.getString(resId);
    }
}
