package app.json;

import android.text.TextUtils;

import app.dto.PolicyOption;
import app.network.GsonHolder;

import com.google.gson.Gson;

public final class PolicyJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(PolicyOption obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static PolicyOption fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty text yields an unselected placeholder with id and position both -1.
            return PolicyOption.builder().setId(-1L).setTitle("").setIsSelected(false).setPosition(-1).build();
        }
        return gson.fromJson(str, PolicyOption.class);
    }

}
