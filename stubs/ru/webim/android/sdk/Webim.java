// Stand-in for the Webim chat SDK (ru.webim.android.sdk.Webim): builds sessions on an in-memory chat that
// all sessions share. The operator side is driven by postOperatorMessage (from a test or the app's start).
package ru.webim.android.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Webim {
    private Webim() {
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    /**
     * Reads a push of the form {type: OPERATOR_MESSAGE|OPERATOR_FILE|OPERATOR_ACCEPTED, event, params: [...]}
     * (JSON, or the lenient key=value form org.json also takes); anything else is not a Webim push and
     * gives null.
     */
    public static WebimPushNotification parseFcmPushNotification(String message) {
        try {
            JSONObject json = new JSONObject(message);
            WebimPushNotification.NotificationType type =
                    WebimPushNotification.NotificationType.valueOf(json.getString("type"));
            List<String> params = new ArrayList<>();
            JSONArray array = json.optJSONArray("params");
            for (int i = 0; array != null && i < array.length(); i++) {
                params.add(array.getString(i));
            }
            return new WebimPushNotification(type, json.optString("event", null), params);
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** The operator's side of the in-memory chat: adds an operator text message, delivered to every session. */
    public static void postOperatorMessage(String text) {
        MessageStream.post(new Message(new Message.Id(), Message.Type.OPERATOR, text, System.currentTimeMillis(),
                null));
    }

    public enum PushSystem {
        FCM
    }

    /**
     * No setting is kept: the in-memory chat needs no account, location, visitor or push data, and raises no
     * fatal error.
     */
    public static final class SessionBuilder {
        SessionBuilder() {
        }

        public SessionBuilder setContext(Context context) {
            return this;
        }

        public SessionBuilder setAccountName(String accountName) {
            return this;
        }

        public SessionBuilder setLocation(String location) {
            return this;
        }

        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            return this;
        }

        public SessionBuilder setPushSystem(PushSystem pushSystem) {
            return this;
        }

        public SessionBuilder setPushToken(String pushToken) {
            return this;
        }

        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) {
            return this;
        }

        /** Builds a paused session on the calling thread's looper (the main looper if it has none). */
        public WebimSession build() {
            return new WebimSession();
        }
    }
}
