/*
 * Null writes as empty text; null or empty text reads back as zero, not null.
 */
package app.json;

import android.text.TextUtils;

import java.math.BigDecimal;

public final class BigDecimalJson {

    public static String toJson(BigDecimal obj) {
        if (obj == null) {
            return "";
        }
        // Rounds half up to two places: 1.005 gives "1.01" and 3 gives "3.00".
        return obj.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static BigDecimal fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(str);
    }
}
