package app.json;

import android.text.TextUtils;

import app.dto.InsuredPerson;
import app.network.GsonHolder;

import com.google.gson.Gson;

public final class ContactJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(InsuredPerson obj) {
        if (obj == null) {
            return "";
        }

        return gson.toJson(obj);
    }

    public static InsuredPerson fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty text yields a placeholder person with id -1 and blank full and short
            // names.
            return InsuredPerson.builder().setId(-1L).setFullName("").setShortName("").build();
        }
        return gson.fromJson(str, InsuredPerson.class);
    }

}
