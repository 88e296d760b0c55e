/*
 * Converts PolicyInfo to and from JSON with the shared Gson. Null writes as empty text, and empty
 * text reads as a placeholder built with only its id set.
 */
package app.json;

import android.text.TextUtils;

import app.dto.profile.PolicyInfo;
import app.network.GsonHolder;

import com.google.gson.Gson;

public final class LocationJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(PolicyInfo obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static PolicyInfo fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty text yields a placeholder policy info: ids 0, blank e-mail.
            return PolicyInfo.builder().setId(0L).build();
        }
        return gson.fromJson(str, PolicyInfo.class);
    }
}
