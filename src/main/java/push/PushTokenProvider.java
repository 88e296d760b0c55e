package push;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.security.prefs.SettingsStore;

import io.reactivex.Single;

/**
 * The device's Firebase push token, and the store name the server registers it under.
 */
public final class PushTokenProvider {

    private final Context context;
    private final SettingsStore settings;

    public PushTokenProvider(Context context, SettingsStore settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Asks Firebase for the current token. Without a configured Firebase app Firebase has no token
     * to give: the one FCM last handed to onNewToken (stored as FCM_TOKEN) stays the current one,
     * an empty string when there is none (which install-token skips).
     */
    public Single<String> fetchToken() {
        return Single.create(emitter -> {
            if (FirebaseApp.getApps(context).isEmpty()) {
                emitter.onSuccess(settings.getString("FCM_TOKEN"));
                return;
            }
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(emitter::onSuccess)
                    .addOnFailureListener(emitter::tryOnError);
        });
    }

    /**
     * Tokens come from Firebase, i.e. Google's push store.
     */
    public String getStoreName() {
        return "GOOGLE";
    }
}
