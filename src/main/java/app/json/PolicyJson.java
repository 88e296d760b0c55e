/*
 * Converts PolicyType to and from JSON with the shared Gson. Null writes as empty text, and the
 * reverse path maps null or empty text to a fixed placeholder instead of returning null.
 */
package app.json;

import android.text.TextUtils;

import app.dto.PolicyType;
import app.network.GsonHolder;

import com.google.gson.Gson;

public final class PolicyJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(PolicyType obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static PolicyType fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty text yields a non-DMS placeholder with id and code both -1.
            return PolicyType.builder().setId(-1L).setName("").setIsDms(false).setCode(-1).build();
        }
        return gson.fromJson(str, PolicyType.class);
    }

}
