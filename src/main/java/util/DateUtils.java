/*
 * Formats epoch milliseconds as day.month.year hour:minute, in a Russian locale and the default
 * time zone, with a new formatter on each call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The time of the last sign-in, e.g. "05.03.2024 14:30".
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("ru", "RU")).format(new Date(millis));
    }
}
