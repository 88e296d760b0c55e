package push;

import android.content.Context;

import app.security.prefs.SettingsStore;

/**
 * Provides the Firebase push token source the auth repository registers tokens from.
 */
public class PushModule {

    PushTokenProvider providePushTokenProvider(Context context, SettingsStore settings) {
        return new PushTokenProvider(context, settings);
    }
}
