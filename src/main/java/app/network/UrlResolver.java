/*
 * Resolves a possibly relative URL against a fixed base. Null or empty input gives an empty
 * string, http and https URLs pass through unchanged, and everything else gets the base prefixed.
 */
package app.network;

import java.io.File;

public final class UrlResolver {

    private static final String BASE_URL = "https://mobile.insurer.example/";

    public static String absoluteUrl(String nullableUrl) {
        if (nullableUrl == null || nullableUrl.isEmpty()) {
            return "";
        }

        if (nullableUrl.startsWith("http://") || nullableUrl.startsWith("https://")) {
            return nullableUrl;
        }

        // Drops a leading separator to avoid a double slash, since the base already ends in one;
        // for example, "/img/a.png" becomes the base plus "img/a.png".
        if (nullableUrl.startsWith(File.separator)) {
            return BASE_URL + nullableUrl.substring(1);
        }

        return BASE_URL + nullableUrl;
    }
}
