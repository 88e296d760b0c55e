/*
 * Immutable five-value screen state with a builder that rejects null objects and refuses to build
 * until every value is set. The builder fields are boxed, so null marks a value not yet set, and
 * build reports each such value by name. toBuilder copies a state into a new builder, so one value
 * can change and a new state be built. equals and hashCode compare values, not identity.
 */
package app.state.bratatia;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class BrataTiaState extends BrataTiaStateBase {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final boolean navigationEnabled;
    /**
     * Stored as given; the builder does not check its range.
     */
    private final int titleResId;
    private final boolean backIsLogout;

    private BrataTiaState(LoadStatus primaryState, ErrorInfo error, boolean navigationEnabled, int titleResId,
                               boolean backIsLogout) {
        this.primaryState = primaryState;
        this.error = error;
        this.navigationEnabled = navigationEnabled;
        this.titleResId = titleResId;
        this.backIsLogout = backIsLogout;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public boolean navigationEnabled() {
        return navigationEnabled;
    }

    @Override
    public int titleResId() {
        return titleResId;
    }

    @Override
    public boolean backIsLogout() {
        return backIsLogout;
    }

    @Override
    public BrataTiaStateBase.Builder toBuilder() {
        // Starts a builder prefilled with this state's values; the state itself stays unchanged.
        return new Builder(this);
    }

    /**
     * Any BrataTiaStateBase with the same five values is equal, not only this class. The
     * builder rejects nulls, so the fields are used without null checks.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BrataTiaStateBase) {
            BrataTiaStateBase that = (BrataTiaStateBase) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && navigationEnabled == that.navigationEnabled()
                    && titleResId == that.titleResId()
                    && backIsLogout == that.backIsLogout();
        }
        return false;
    }

    /**
     * Multiply-then-xor over the five values with the prime 1000003, with int overflow wrapping.
     * Booleans add 1231 or 1237, as Boolean.hashCode does.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= navigationEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= titleResId;
        h *= 1000003;
        h ^= backIsLogout ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "BrataTiaState{primaryState=" + primaryState + ", error=" + error + ", navigationEnabled="
                + navigationEnabled + ", titleResId=" + titleResId + ", backIsLogout=" + backIsLogout + "}";
    }

    /**
     * Holds values in boxed fields so an unset value stays null; setters return the same builder
     * for chaining.
     */
    static final class Builder extends BrataTiaStateBase.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;
        private Boolean navigationEnabled;
        private Integer titleResId;
        private Boolean backIsLogout;

        Builder() {}

        /**
         * Reads through the abstract getters, so any BrataTiaStateBase can be copied. For a
         * BrataTiaState source all five values come out set, and since setters reject null, build
         * then succeeds.
         */
        private Builder(BrataTiaStateBase source) {
            primaryState = source.getStatus();
            error = source.getError();
            navigationEnabled = source.navigationEnabled();
            titleResId = source.titleResId();
            backIsLogout = source.backIsLogout();
        }

        @Override
        public BrataTiaStateBase.Builder setPrimaryState(LoadStatus primaryState) {
            // Because null is rejected here, the null checks in build only catch values that were
            // never set.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        /**
         * Общая ошибка
         */
        @Override
        public BrataTiaStateBase.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        /**
         * Boolean and int setters cannot receive null; autoboxing fills the boxed fields.
         */
        @Override
        public BrataTiaStateBase.Builder setNavigationEnabled(boolean value) {
            navigationEnabled = value;
            return this;
        }

        @Override
        public BrataTiaStateBase.Builder setTitleResId(int titleId) {
            titleResId = titleId;
            return this;
        }

        @Override
        public BrataTiaStateBase.Builder setBackIsLogout(boolean isLogout) {
            backIsLogout = isLogout;
            return this;
        }

        /**
         * Построить результирующее состояние
         */
        @Override
        public BrataTiaStateBase build() {
            // Missing names are appended with a leading space. defaultState sets all but
            // backIsLogout, so building it directly throws "Missing required properties:
            // backIsLogout".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (navigationEnabled == null) {
                missing += " navigationEnabled";
            }
            if (titleResId == null) {
                missing += " titleResId";
            }
            if (backIsLogout == null) {
                missing += " backIsLogout";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing happens only here, after the checks, so it cannot throw.
            return new BrataTiaState(primaryState, error, navigationEnabled, titleResId, backIsLogout);
        }

    }
}
