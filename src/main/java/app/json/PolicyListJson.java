/*
 * Converts a single PolicyProgram to and from JSON with the shared Gson. Writing stores filePath
 * made absolute by UrlResolver; empty text reads as a placeholder with id 0, blank name and path,
 * and no help types.
 */
package app.json;

import android.text.TextUtils;

import app.dto.PolicyProgram;
import app.network.GsonHolder;
import app.network.UrlResolver;

import com.google.gson.Gson;

import java.util.Collections;

public final class PolicyListJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(PolicyProgram obj) {
        if (obj == null) {
            return "";
        }
        return gson.toJson(obj.toBuilder().setFilePath(UrlResolver.absoluteUrl(obj.getFilePath())).build());
    }

    public static PolicyProgram fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return PolicyProgram.builder().setName("").setId(0L).setHelpTypes(Collections.emptyList()).setFilePath("")
                    .build();
        }
        return gson.fromJson(str, PolicyProgram.class);
    }

}
