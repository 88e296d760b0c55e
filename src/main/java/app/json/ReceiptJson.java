/*
 * Converts ClinicNetwork to and from JSON with the shared Gson; null writes as empty text, and
 * empty text reads as a network with id 0 and a blank name.
 */
package app.json;

import android.text.TextUtils;

import app.network.GsonHolder;

import app.payment5.ClinicNetwork;

import com.google.gson.Gson;

public final class ReceiptJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(ClinicNetwork obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static ClinicNetwork fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return ClinicNetwork.builder().setId(0).setName("").build();
        }
        return gson.fromJson(str, ClinicNetwork.class);
    }
}
