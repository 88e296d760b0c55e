/*
 * Converts Passport to and from JSON with the shared Gson. Null writes as empty text, and empty
 * text reads as an unconfirmed passport whose seven string fields are all blank.
 */
package app.json;

import android.text.TextUtils;

import app.network.GsonHolder;

import com.google.gson.Gson;

import passport.Passport;

public final class PassportJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(Passport obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj);
    }

    public static Passport fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return Passport.builder().setSeries("").setNumber("").setIsConfirmed(false).setIssuedBy("")
                    .setIssueDate("").setBirthPlace("").setDepartmentCode("").setAddress("").build();
        }
        return gson.fromJson(str, Passport.class);
    }

}
