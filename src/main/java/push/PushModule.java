package push;

import android.content.Context;

/**
 * Provides the Firebase push token source the auth repository registers tokens from.
 */
public class PushModule {

    PushTokenProvider providePushTokenProvider(Context context) {
        return new PushTokenProvider(context);
    }
}
