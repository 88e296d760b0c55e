package app.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import ru.brabetix.R;

public final class TextFormatUtils {

    private static final Locale RU = new Locale("ru", "RU");

    private TextFormatUtils() {
    }

    /**
     * Case-insensitive compare of the first letters; an empty or null name never matches.
     */
    public static boolean startsWithSameLetter(String first, String second) {
        if (first == null || second == null || first.isEmpty() || second.isEmpty()) {
            return false;
        }
        return Character.toUpperCase(first.charAt(0)) == Character.toUpperCase(second.charAt(0));
    }

    /**
     * Makes the first occurrence of target inside text clickable. Text without the target is
     * returned without a span.
     */
    public static SpannableStringBuilder setClickableSpan(String text, String target, ClickableSpan span) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(target);
        if (start >= 0) {
            builder.setSpan(span, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Roubles with grouped thousands and at most two kopeck digits, e.g. 1234.5 gives
     * "1 234,5 ₽".
     */
    public static String formatAmount(Context context, BigDecimal amount) {
        NumberFormat format = NumberFormat.getNumberInstance(RU);
        format.setGroupingUsed(true);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        BigDecimal value = amount != null ? amount : BigDecimal.ZERO;
        return context.getString(R.string.amount_rub, format.format(value));
    }

    /**
     * Below a kilometre the distance is in whole metres, from a kilometre on in kilometres with
     * one digit, e.g. 850 gives "850 m" and 1260 gives "1,3 km".
     */
    public static String formatDistance(Context context, double meters) {
        if (meters < 1000) {
            return context.getString(R.string.distance_meters, String.valueOf(Math.round(meters)));
        }
        NumberFormat format = NumberFormat.getNumberInstance(RU);
        format.setMaximumFractionDigits(1);
        format.setMinimumFractionDigits(0);
        return context.getString(R.string.distance_kilometers, format.format(meters / 1000D));
    }

    /**
     * One digit after the comma, rounded half up: 4.25 gives "4,3".
     */
    public static String formatRoundedNumber(float number) {
        NumberFormat format = NumberFormat.getNumberInstance(RU);
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
        return format.format(new BigDecimal(Float.toString(number)).setScale(1, RoundingMode.HALF_UP));
    }

    public static boolean isEmptyOrShorter(String text, int minLength) {
        return text == null || text.trim().length() < minLength;
    }

    /**
     * An optional field: null or empty text is never too short; other text is trimmed first.
     */
    public static boolean isShorterThan(String text, int minLength) {
        return text != null && !text.isEmpty() && text.trim().length() < minLength;
    }

    /**
     * Escaped line breaks ("\n" as two characters) become real ones.
     */
    public static String unescapeNewlines(String text) {
        return text == null ? "" : text.replace("\\n", "\n");
    }

    public static String formatCardType(String type) {
        return type == null ? "" : type;
    }

    public static String firstFourChars(String text) {
        if (text == null) {
            return "";
        }
        return text.length() > 4 ? text.substring(0, 4) : text;
    }

    /**
     * "https://clinic.ru" is shown as "clinic.ru".
     */
    public static String stripScheme(String url) {
        if (url == null) {
            return "";
        }
        int index = url.indexOf("://");
        return index >= 0 ? url.substring(index + 3) : url;
    }
}
