/*
 * Converts a set of Long values to a JSON array and back with the shared Gson. Null writes as
 * empty text; empty text reads as an immutable empty set.
 */
package app.json;

import android.text.TextUtils;

import app.network.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

public final class LongSetJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(Set<Long> asdf) {
        if (asdf == null) {
            return "";
        }
        return gson.toJson(asdf);
    }

    public static Set<Long> fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return Collections.emptySet();
        }
        // The Set of Long type makes Gson produce Long elements rather than Double.
        Type setType = TypeToken.getParameterized(Set.class, Long.class).getType();
        return gson.fromJson(str, setType);
    }

}
