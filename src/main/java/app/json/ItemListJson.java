/*
 * Converts a list of StationDistance to a JSON array and back with the shared Gson. Null writes as
 * empty text, and empty text reads as an immutable empty list.
 */
package app.json;

import android.text.TextUtils;

import app.clinic.StationDistance;
import app.network.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class ItemListJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(List<StationDistance> list) {
        if (list == null) {
            return "";
        }
        return gson.toJson(list);
    }

    public static List<StationDistance> fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return Collections.emptyList();
        }
        // The parameterized type lets Gson build StationDistance elements; with the erased List
        // type it would build generic maps instead.
        Type listType = TypeToken.getParameterized(List.class, StationDistance.class).getType();
        return gson.fromJson(str, listType);
    }

}
