/*
 * Holds the three route arguments of BrataTiaRoute.BrataTiaArgs in final fields and gives them
 * getters, value equality, hashCode and toString; the Parcelable methods are not defined here.
 * Values arrive only through the nested builder. Its setters fill boxed fields, and its build()
 * checks that each one was set before passing them to ParcelableBrataTiaParams.
 */
package app.bratatia;

import androidx.annotation.StringRes;

/**
 * Abstract, so it is never created directly. The builder creates ParcelableBrataTiaParams
 * from the collected values instead.
 */
abstract class BrataTiaParams extends BrataTiaRoute.BrataTiaArgs {
    private final boolean backIsLogout;
    private final boolean navigationEnabled;
    private final int titleResId;

    BrataTiaParams(boolean backIsLogout, boolean navigationEnabled, int titleResId) {
        this.backIsLogout = backIsLogout;
        this.navigationEnabled = navigationEnabled;
        this.titleResId = titleResId;
    }

    @Override
    public boolean getBackIsLogout() {
        return backIsLogout;
    }

    @Override
    public boolean getNavigationEnabled() {
        return navigationEnabled;
    }

    @StringRes
    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the getters of any BrataTiaArgs, so other implementations
        // with equal values compare equal.
        if (o instanceof BrataTiaRoute.BrataTiaArgs) {
            BrataTiaRoute.BrataTiaArgs that = (BrataTiaRoute.BrataTiaArgs) o;
            return backIsLogout == that.getBackIsLogout()
                    && navigationEnabled == that.getNavigationEnabled()
                    && titleResId == that.getTitleResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the fixed order backIsLogout, navigationEnabled, titleResId: each
        // one is XORed into h and then h is multiplied by 1000003, and int overflow simply wraps.
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does; for
        // example, a true backIsLogout gives 1000003 ^ 1231 = 1001100 before the first multiply.
        int h = 1000003;
        h ^= backIsLogout ? 1231 : 1237;
        h *= 1000003;
        h ^= navigationEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= titleResId;
        return h;
    }

    @Override
    public String toString() {
        return "Params{backIsLogout=" + backIsLogout + ", navigationEnabled=" + navigationEnabled + ", titleResId="
                + titleResId + "}";
    }

    static final class BrataTiaParamsBuilderImpl extends BrataTiaArgsBuilder {
        /**
         * A null field means the property was never set, and build() tests exactly that.
         */
        private Boolean backIsLogout;
        private Boolean navigationEnabled;
        private Integer titleResId;

        BrataTiaParamsBuilderImpl() {
        }

        /**
         * Each setter overwrites any earlier value, so calls made after builder() replace its
         * defaults; each returns the same builder for chaining.
         */
        @Override
        public BrataTiaArgsBuilder setBackIsLogout(boolean backIsLogout) {
            this.backIsLogout = backIsLogout;
            return this;
        }

        @Override
        public BrataTiaRoute.BrataTiaArgs build() {
            // All missing names are collected before throwing. A builder from
            // BrataTiaArgs.builder() has every property preset, so its build() cannot fail
            // this check.
            String missing = "";
            // Example: with only backIsLogout set, the message reads "Missing required properties:
            // navigationEnabled titleResId", since each name is appended with a leading space.
            if (backIsLogout == null) {
                missing += " backIsLogout";
            }
            if (navigationEnabled == null) {
                missing += " navigationEnabled";
            }
            if (titleResId == null) {
                missing += " titleResId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The three fields are unboxed here, and that cannot throw because the check above has
            // rejected every null.
            return new ParcelableBrataTiaParams(backIsLogout, navigationEnabled, titleResId);
        }

        @Override
        public BrataTiaArgsBuilder setNavigationEnabled(boolean hasNavigation) {
            this.navigationEnabled = hasNavigation;
            return this;
        }

        @Override
        public BrataTiaArgsBuilder setTitleResId(@StringRes int titleResId) {
            this.titleResId = titleResId;
            return this;
        }
    }
}
