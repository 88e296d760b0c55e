/*
 * Converts BonusTypeDto to and from JSON with the shared Gson; null writes as empty text, and
 * empty text reads as a placeholder with id 0 and a blank name.
 */
package app.json;

import android.text.TextUtils;

import app.network.GsonHolder;

import bonus2.BonusTypeDto;

import com.google.gson.Gson;

public final class PayloadJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(BonusTypeDto obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static BonusTypeDto fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return BonusTypeDto.builder().setName("").setId(0L).build();
        }
        return gson.fromJson(str, BonusTypeDto.class);
    }

}
