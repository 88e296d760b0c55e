/*
 * Value base for ClinicsListScreen.Params: it holds the filter id, the pin-button flag and the
 * click action, and supplies equals, hashCode and toString over all three. It is abstract so that
 * ParamsParcelable can add Parcel support. The nested builder checks that all three properties
 * were set and then builds a ParamsParcelable.
 */
package privoro;

import action.ClickAction;

abstract class ParamsImpl extends ClinicsListScreen.Params {

    private final int filterId;
    private final boolean pinButtonVisibility;
    private final ClickAction onItemClickAction;

    /**
     * This null check also covers instances rebuilt from a Parcel, which bypass the builder.
     */
    ParamsImpl(int filterId, boolean pinButtonVisibility, ClickAction onItemClickAction) {
        this.filterId = filterId;
        this.pinButtonVisibility = pinButtonVisibility;
        if (onItemClickAction == null) {
            throw new NullPointerException("Null onItemClickAction");
        }
        this.onItemClickAction = onItemClickAction;
    }

    @Override
    public int getFilterId() {
        return filterId;
    }

    @Override
    public ClickAction getOnItemClickAction() {
        return onItemClickAction;
    }

    @Override
    public boolean isPinButtonVisible() {
        return pinButtonVisibility;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ClinicsListScreen.Params) {
            ClinicsListScreen.Params that = (ClinicsListScreen.Params) obj;
            // Any Params implementation compares equal when its three values, read through its
            // getters, match.
            return this.filterId == that.getFilterId() && this.pinButtonVisibility == that.isPinButtonVisible() && this.onItemClickAction.equals(that.getOnItemClickAction());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash; the flag adds 1231 for true and
        // 1237 for false.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= filterId;
        h$ *= 1000003;
        h$ ^= pinButtonVisibility ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= onItemClickAction.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "filterId=" + filterId + ", "
                + "pinButtonVisibility=" + pinButtonVisibility + ", "
                + "onItemClickAction=" + onItemClickAction
                + "}";
    }

    static final class ParamsImplBuilder extends ParamsBuilder {

        /**
         * Boxed so that null marks a property never set. newBuilder presets the flag and the click
         * action but not filterId.
         */
        private Integer filterId;
        private Boolean pinButtonVisibility;
        private ClickAction onItemClickAction;

        @Override
        public ClinicsListScreen.Params build() {
            // A builder missing only filterId fails with "Missing required properties: filterId".
            String missing = "";
            if (this.filterId == null) {
                missing += " filterId";
            }
            if (this.pinButtonVisibility == null) {
                missing += " pinButtonVisibility";
            }
            if (this.onItemClickAction == null) {
                missing += " onItemClickAction";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Returns the Parcelable subclass so that the params can be written to a Parcel.
            return new ParamsParcelable(
                    this.filterId,
                    this.pinButtonVisibility,
                    this.onItemClickAction);
        }

        @Override
        public ClinicsListScreen.Params.ParamsBuilder setFilterId(int filterId) {
            this.filterId = filterId;
            return this;
        }

        @Override
        public ClinicsListScreen.Params.ParamsBuilder setOnItemClickAction(ClickAction action) {
            if (action == null) {
                throw new NullPointerException("Null onItemClickAction");
            }
            this.onItemClickAction = action;
            return this;
        }

        @Override
        public ClinicsListScreen.Params.ParamsBuilder setPinButtonVisibility(boolean pinButtonVisibility) {
            this.pinButtonVisibility = pinButtonVisibility;
            return this;
        }
    }
}
