/*
 * Stores the tab position and the nested visits screen parameters for BriroDorParams with value
 * equality, and supplies the builder that BriroDorParams.builder() returns. The builder's build()
 * checks that both values were supplied, then creates ParcelableBriroDorParams, the subclass that
 * adds parcel support. Both the builder setter and this constructor reject a null
 * visitsScreenParams, so an instance never holds null there.
 */
package visits3;

import app.visits2.VisitsScreen;

@SuppressWarnings("ALL")
abstract class AutoBriroDorParams extends BriroDorScreen.BriroDorParams {

    private final int tabPosition;
    private final VisitsScreen.VisitsScreenParams visitsScreenParams;

    AutoBriroDorParams(
        int tabPosition,
        VisitsScreen.VisitsScreenParams visitsScreenParams
    ) {
        // tabPosition accepts any int, including negative values such as the -1 used by
        // BriroDorScreen.createDefault().
        this.tabPosition = tabPosition;
        if (visitsScreenParams == null) {
            throw new NullPointerException("Null visitsScreenParams");
        }
        this.visitsScreenParams = visitsScreenParams;
    }

    @Override
    public int getTabPosition() {
        return tabPosition;
    }

    @Override
    public VisitsScreen.VisitsScreenParams getVisitsScreenParams() {
        return visitsScreenParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BriroDorScreen.BriroDorParams) {
            BriroDorScreen.BriroDorParams that = (BriroDorScreen.BriroDorParams) o;
            // Compares through the getters, so any BriroDorParams with the same tab and an equal
            // visitsScreenParams counts as equal.
            return (this.tabPosition == that.getTabPosition())
                && (this.visitsScreenParams.equals(that.getVisitsScreenParams()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in the tab, then multiplies again and XORs in the nested
        // params' hash, so the order of the two fields affects the result.
        int h = 1;
        h *= 1000003;
        h ^= tabPosition;
        h *= 1000003;
        h ^= visitsScreenParams.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
            + "tabPosition=" + tabPosition + ", "
            + "visitsScreenParams=" + visitsScreenParams
            + "}";
    }

    /**
     * Builder for {@link BriroDorScreen.BriroDorParams}.
     */
    static final class Builder extends BriroDorScreen.BriroDorParams.Builder {

        /**
         * Boxed so that a tab which was never set can be told apart from tab 0.
         */
        private Integer tabPosition;
        private VisitsScreen.VisitsScreenParams visitsScreenParams;

        Builder() {
        }

        @Override
        public BriroDorScreen.BriroDorParams.Builder setTabPosition(int tabPosition) {
            this.tabPosition = tabPosition;
            return this;
        }

        @Override
        public BriroDorScreen.BriroDorParams.Builder setVisitsScreenParams(VisitsScreen.VisitsScreenParams visitsScreenParams) {
            if (visitsScreenParams == null) {
                throw new NullPointerException("Null visitsScreenParams");
            }
            this.visitsScreenParams = visitsScreenParams;
            return this;
        }

        @Override
        public BriroDorScreen.BriroDorParams build() {
            String missing = "";
            // Both missing names go into one message, so an empty builder throws "Missing required
            // properties: tabPosition visitsScreenParams".
            if (tabPosition == null) {
                missing += " tabPosition";
            }
            if (visitsScreenParams == null) {
                missing += " visitsScreenParams";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParcelableBriroDorParams(
                tabPosition,
                visitsScreenParams);
        }

    }

}
