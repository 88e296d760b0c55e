/*
 * Abstract bonus type identified by a numeric id and a name. It has a builder that starts from id
 * 0 and an empty name, and a category lookup that gives each type a drawable icon for display.
 */
package data.bonus;

import ru.brabetix.R;

public abstract class BonusType {
    public abstract long getId();
    public abstract String getName();

    public static BonusTypeBuilder builder() {
        return new BonusTypeValue.BonusTypeValueBuilder().setId(0L).setName("");
    }

    /**
     * Uses only the id and ignores the name: 1 gives VZR, 2 gives PROMO and 3 gives SALE. Any
     * other value, including the builder default 0, gives UNKNOWN.
     */
    public BonusCategory getCategory() {
        if (getId() == 1L) {
            return BonusCategory.VZR;
        }
        if (getId() == 2L) {
            return BonusCategory.PROMO;
        }
        if (getId() == 3L) {
            return BonusCategory.SALE;
        }
        return BonusCategory.UNKNOWN;
    }

    public abstract static class BonusTypeBuilder {
        public abstract BonusTypeBuilder setId(long id);
        public abstract BonusTypeBuilder setName(String name);
        public abstract BonusType build();
    }

    public enum BonusCategory {
        SALE(R.drawable.ic_icon_sale_mini),
        PROMO(R.drawable.ic_icon_gift_mini),
        VZR(R.drawable.ic_icon_avia_mini),
        /**
         * UNKNOWN reuses the same drawable as VZR, so these two categories look alike when only
         * the icon is shown.
         */
        UNKNOWN(R.drawable.ic_icon_avia_mini);

        private final int iconRes;

        BonusCategory(int resId) {
            iconRes = resId;
        }

        public int icon() {
            return iconRes;
        }
    }
}
