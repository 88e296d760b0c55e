/*
 * Converts InsurancePolicy to and from JSON with the shared Gson; null writes as empty text.
 */
package app.json;

import android.text.TextUtils;

import app.dto.InsuranceCompany;
import app.dto.InsurancePolicy;
import app.network.GsonHolder;

import com.google.gson.Gson;

public final class ProfileJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(InsurancePolicy obj) {
        if (obj == null) {
            return "";
        }

        return gson.toJson(obj);
    }

    public static InsurancePolicy fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Empty text yields a non-archived policy with id -1, zero dates and a blank contract
            // number, whose nested insurer has id -1, icon 0 and is marked archived.
            return InsurancePolicy.builder().setId(-1L).setContnum("").setDateBegin(0L).setDateEnd(0L)
                    .setIsArchive(false).setInsurantCompany(InsuranceCompany.builder()
                            .setId(-1L).setName("").setInn("").setIsArchive(true).setIcon(0).setIdDepartment("")
                            .build()).build();
        }
        return gson.fromJson(str, InsurancePolicy.class);
    }
}
