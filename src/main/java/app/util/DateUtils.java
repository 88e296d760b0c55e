package app.util;

import android.content.Context;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the backend sends them (ISO, "yyyy-MM-dd" with an optional time part) and as the
 * screens show them (month names in the interface's language, day first).
 */
public final class DateUtils {

    private static final Locale RU = new Locale("ru", "RU");
    private static final String ISO_DATE = "yyyy-MM-dd";
    private static final String INPUT_DATE = "dd.MM.yyyy";

    private DateUtils() {
    }

    /**
     * Reads the date part of an ISO date or date-time; null when the text holds no date.
     */
    public static Date parseIsoDate(String isoDate) {
        if (isoDate == null) {
            return null;
        }
        return new SimpleDateFormat(ISO_DATE, Locale.US).parse(isoDate, new ParsePosition(0));
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format2(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * The form the date fields take input in, e.g. "05.03.1990", in parseDate's locale so that it
     * reads back.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(INPUT_DATE, RU).format(date);
    }

    /**
     * Reads a date typed as "dd.MM.yyyy"; null when the text is no such date.
     */
    public static Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat(INPUT_DATE, RU);
        format.setLenient(false);
        return format.parse(text, new ParsePosition(0));
    }

    /**
     * "05.03.1990" gives "1990-03-05". Text that is no date is returned as it is.
     */
    public static String convertToIsoDate(String text) {
        Date date = parseDate(text);
        return date != null ? new SimpleDateFormat(ISO_DATE, Locale.US).format(date) : text;
    }

    /**
     * Milliseconds (the SMS-code countdown of app.cache.ExpiringCacheImpl) as minutes and seconds, e.g. 65000
     * gives "1:05".
     */
    public static String formatDuration(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        return String.format(Locale.US, "%d:%02d", minutes, seconds - TimeUnit.MINUTES.toSeconds(minutes));
    }

    public static boolean isDifferentDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) != b.get(Calendar.YEAR)
                || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatTimestamp(long millis) {
        return format(new Date(millis), INPUT_DATE);
    }

    public static String formatToday() {
        return format(new Date(), INPUT_DATE);
    }

    /**
     * An ISO date as "05.03.1990"; text that is no date is returned as it is.
     */
    public static String formatIsoAsDate(String isoDate) {
        Date date = parseIsoDate(isoDate);
        return date != null ? format(date, INPUT_DATE) : isoDate;
    }

    /**
     * An ISO date as "5 March 2024"; text that is no date is returned as it is.
     */
    public static String formatIsoLong(String isoDate) {
        Date date = parseIsoDate(isoDate);
        return date != null ? format(date, "d MMMM yyyy") : isoDate;
    }

    /**
     * An ISO date as "5 March"; text that is no date is returned as it is.
     */
    public static String formatIsoDayMonth(String isoDate) {
        Date date = parseIsoDate(isoDate);
        return date != null ? format(date, "d MMMM") : isoDate;
    }

    /**
     * "Today", "Yesterday" or the date, in the device language.
     */
    public static CharSequence formatRelativeDate(Context context, long millis) {
        long now = System.currentTimeMillis();
        long day = android.text.format.DateUtils.DAY_IN_MILLIS;
        if (!isDifferentDay(millis, now) || !isDifferentDay(millis, now - day)) {
            return android.text.format.DateUtils.getRelativeTimeSpanString(millis, now, day);
        }
        return android.text.format.DateUtils.formatDateTime(context, millis,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR);
    }
}
