package push;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Single;

/**
 * The device's Firebase push token, and the store name the server registers it under.
 */
public final class PushTokenProvider {

    private final Context context;

    public PushTokenProvider(Context context) {
        this.context = context;
    }

    /**
     * Asks Firebase for the current token. Without a configured Firebase app there is no token,
     * and the result is an empty string (which install-token skips).
     */
    public Single<String> fetchToken() {
        return Single.create(emitter -> {
            if (FirebaseApp.getApps(context).isEmpty()) {
                emitter.onSuccess("");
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
