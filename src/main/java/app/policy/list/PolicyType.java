/*
 * Maps numeric policy type codes 1 to 9 to an icon drawable and a background colour resource, with
 * lookups that fall back to 0 for unknown codes.
 */
package app.policy.list;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import ru.brabetix.R;

public enum PolicyType {
    /**
     * DMS has no icon or colour, so its lookups return 0, just as an unknown code does.
     */
    DMS(1, 0, 0),
    MORTGAGE(2, R.drawable.ic_mortgage_policy, R.color.blue_policy),
    CASCO(3, R.drawable.ic_casco_policy, R.color.purple_policy),
    OSAGO(4, R.drawable.ic_osago_policy, R.color.orange_policy),
    PROPERTY(5, R.drawable.ic_property_policy, R.color.yellow_policy),
    LIFE(6, R.drawable.ic_life_policy, R.color.pink_policy),
    BUG(7, R.drawable.ic_bug_policy, R.color.yellow_bug_policy),
    TRAVEL(8, R.drawable.ic_travel_policy, R.color.green_policy),
    TELEMEDICINE(9, R.drawable.ic_telemedicine_policy, R.color.green_telemed_policy);

    private final int code;
    private final int icon;
    private final int background;

    PolicyType(int code, @DrawableRes int icon, @ColorRes int background) {
        this.code = code;
        this.icon = icon;
        this.background = background;
    }

    /**
     * @param code - тип полиса
     * @return иконка полиса, 0 если тип неизвестен
     */
    public static int getIcon(int code) {
        for (PolicyType policy : values()) {
            if (policy.code == code) return policy.icon;
        }
        return 0;
    }

    /**
     * Uses the same linear scan as getIcon: code 3 gives the purple colour, and code 10 gives 0.
     */
    public static int getBackground(int code) {
        for (PolicyType policy : values()) {
            if (policy.code == code) return policy.background;
        }
        return 0;
    }

    /**
     * The only way to tell DMS from an unknown code, since both give 0 from the lookups; null is
     * rejected before unboxing.
     */
    public static boolean isValid(Integer code) {
        if (code != null) {
            for (PolicyType policyType : values()) {
                if (policyType.code == code) return true;
            }
        }
        return false;
    }
}
