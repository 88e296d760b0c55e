/*
 * Holds one immutable snapshot of the clinic list screen: load status and error, sort order,
 * filter id and count, the clinic items, the query text, three long ids, three flags and an item
 * click action. Instances come only from the nested Builder, since the constructor is private. The
 * builder refuses null references in its setters and refuses to build while any field is unset.
 * equals and hashCode cover all fourteen fields, and toBuilder copies a state into a fresh Builder
 * so a changed copy can be built while the original stays as it was.
 */
package app.clinics.state;

import action.ClickAction;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import clinic2.ClinicItem;

import clinic3.SortOrder;

import java.util.List;

/**
 * Final and package-private, so code outside this package reaches it only as a
 * ClinicsListStateModel returned by the builder.
 */
final class ClinicsListState extends ClinicsListStateModel {

    /**
     * Returned by getStatus and set through the Builder's setPrimaryState.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;

    private final SortOrder sortMode;
    /**
     * Kept as a plain int with no default; the model's builder() leaves it unset, so it must be
     * set before build succeeds.
     */
    private final int filterId;
    /**
     * The list object handed to the builder, held without a copy, so the state and whoever built
     * it share the same list.
     */
    private final List<ClinicItem> clinics;
    private final String queryString;
    private final long garroRiaId;
    private final long medicalFunctionId;
    private final int filterCount;
    private final long policyId;
    private final boolean canSortByDistance;
    private final boolean pinVisibility;
    private final boolean scrollToTop;
    private final ClickAction onItemClickAction;

    /**
     * Assigns without null checks because every reference argument arrives from Builder.build,
     * which has already rejected nulls; equals and hashCode below rely on that when they
     * dereference these fields.
     */
    private ClinicsListState(LoadStatus primaryState, ErrorInfo error, SortOrder sortMode, int filterId,
                     List<ClinicItem> clinics, String queryString, long garroRiaId, long medicalFunctionId,
                     int filterCount, long policyId, boolean canSortByDistance, boolean pinVisibility,
                     boolean scrollToTop, ClickAction onItemClickAction) {
        this.primaryState = primaryState;
        this.error = error;
        this.sortMode = sortMode;
        this.filterId = filterId;
        this.clinics = clinics;
        this.queryString = queryString;
        this.garroRiaId = garroRiaId;
        this.medicalFunctionId = medicalFunctionId;
        this.filterCount = filterCount;
        this.policyId = policyId;
        this.canSortByDistance = canSortByDistance;
        this.pinVisibility = pinVisibility;
        this.scrollToTop = scrollToTop;
        this.onItemClickAction = onItemClickAction;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public boolean getCanSortByDistance() {
        return canSortByDistance;
    }

    @Override
    public List<ClinicItem> getClinics() {
        return clinics;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClinicsListStateModel, not just this class, and reads the other side through
        // its getters, so two implementations holding the same values compare equal.
        if (o instanceof ClinicsListStateModel) {
            ClinicsListStateModel that = (ClinicsListStateModel) o;
            // Calls equals on this object's own reference fields without null checks, which holds
            // because build never creates an instance with a null one; primitive fields compare
            // with ==.
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()))
                    && (this.sortMode.equals(that.getSortMode()))
                    && (this.filterId == that.getFilterId())
                    && (this.clinics.equals(that.getClinics()))
                    && (this.queryString.equals(that.getQueryString()))
                    && (this.garroRiaId == that.getGarroRiaId())
                    && (this.medicalFunctionId == that.getMedicalFunctionId())
                    && (this.filterCount == that.getFilterCount())
                    && (this.policyId == that.getPolicyId())
                    && (this.canSortByDistance == that.getCanSortByDistance())
                    && (this.pinVisibility == that.getPinVisibility())
                    && (this.scrollToTop == that.getScrollToTop())
                    && (this.onItemClickAction.equals(that.getOnItemClickAction()));
        }
        return false;
    }

    @Override
    public int getFilterCount() {
        return filterCount;
    }

    @Override
    public int getFilterId() {
        return filterId;
    }

    @Override
    public long getMedicalFunctionId() {
        return medicalFunctionId;
    }

    @Override
    public long getGarroRiaId() {
        return garroRiaId;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
     * XORs in that field's hash, so equal states give equal hashes and the position of a field
     * changes its effect on the result.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result *= 1000003;
        result ^= primaryState.hashCode();
        result *= 1000003;
        result ^= error.hashCode();
        result *= 1000003;
        result ^= sortMode.hashCode();
        result *= 1000003;
        result ^= filterId;
        result *= 1000003;
        result ^= clinics.hashCode();
        result *= 1000003;
        result ^= queryString.hashCode();
        result *= 1000003;
        // Folds a long into an int by XORing its high and low halves; for the default -1,
        // 0xFFFFFFFFFFFFFFFF XOR 0x00000000FFFFFFFF is 0xFFFFFFFF00000000, whose low 32 bits are
        // 0, so an id of -1 contributes 0.
        result ^= (int) (garroRiaId ^ (garroRiaId >>> 32));
        result *= 1000003;
        result ^= (int) (medicalFunctionId ^ (medicalFunctionId >>> 32));
        result *= 1000003;
        result ^= filterCount;
        result *= 1000003;
        result ^= (int) (policyId ^ (policyId >>> 32));
        result *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        result ^= canSortByDistance ? 1231 : 1237;
        result *= 1000003;
        result ^= pinVisibility ? 1231 : 1237;
        result *= 1000003;
        result ^= scrollToTop ? 1231 : 1237;
        result *= 1000003;
        result ^= onItemClickAction.hashCode();
        return result;
    }

    @Override
    public long getPolicyId() {
        return policyId;
    }

    @Override
    public String getQueryString() {
        return queryString;
    }

    @Override
    public boolean getPinVisibility() {
        return pinVisibility;
    }

    @Override
    public boolean getScrollToTop() {
        return scrollToTop;
    }

    @Override
    public ClickAction getOnItemClickAction() {
        return onItemClickAction;
    }

    @Override
    public SortOrder getSortMode() {
        return sortMode;
    }

    /**
     * Returns a Builder preloaded with every field of this state, so callers change only what they
     * set and then build a new instance; this one is left as it is.
     */
    @Override
    public ClinicsListStateModel.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; clinics appears through the list's own
        // toString.
        return "ClinicsListState{" +
                "primaryState=" + primaryState +
                ", error=" + error +
                ", sortMode=" + sortMode +
                ", filterId=" + filterId +
                ", clinics=" + clinics +
                ", queryString=" + queryString +
                ", garroRiaId=" + garroRiaId +
                ", medicalFunctionId=" + medicalFunctionId +
                ", filterCount=" + filterCount +
                ", policyId=" + policyId +
                ", canSortByDistance=" + canSortByDistance +
                ", pinVisibility=" + pinVisibility +
                ", scrollToTop=" + scrollToTop +
                ", onItemClickAction=" + onItemClickAction +
                "}";
    }

    /**
     * Fields are boxed types so null can mean never set; with an int field an unset filterId would
     * silently read as 0 and the missing check in build could not see it.
     */
    static final class Builder extends ClinicsListStateModel.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private SortOrder sortMode;
        private Integer filterId;
        private List<ClinicItem> clinics;
        private String queryString;
        private Long garroRiaId;
        private Long medicalFunctionId;
        private Integer filterCount;
        private Long policyId;
        private Boolean canSortByDistance;
        private Boolean pinVisibility;
        private Boolean scrollToTop;
        private ClickAction onItemClickAction;

        /**
         * Package-private and empty, so all fields start null; ClinicsListStateModel.builder is
         * the caller that fills in the defaults.
         */
        Builder() {
        }

        /**
         * Copies each getter value, boxing the primitives, so a Builder made from a built state
         * already passes every check in build.
         */
        private Builder(ClinicsListStateModel source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.sortMode = source.getSortMode();
            this.filterId = source.getFilterId();
            this.clinics = source.getClinics();
            this.queryString = source.getQueryString();
            this.garroRiaId = source.getGarroRiaId();
            this.medicalFunctionId = source.getMedicalFunctionId();
            this.filterCount = source.getFilterCount();
            this.policyId = source.getPolicyId();
            this.canSortByDistance = source.getCanSortByDistance();
            this.pinVisibility = source.getPinVisibility();
            this.scrollToTop = source.getScrollToTop();
            this.onItemClickAction = source.getOnItemClickAction();
        }

        /**
         * Gathers the name of every unset field before throwing, so one exception reports them
         * all; starting from ClinicsListStateModel.builder() alone, filterId is the only unset
         * field and the message is "Missing required properties: filterId".
         */
        @Override
        public ClinicsListStateModel build() {
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.sortMode == null) {
                missing += " sortMode";
            }
            if (this.filterId == null) {
                missing += " filterId";
            }
            if (this.clinics == null) {
                missing += " clinics";
            }
            if (this.queryString == null) {
                missing += " queryString";
            }
            if (this.garroRiaId == null) {
                missing += " garroRiaId";
            }
            if (this.medicalFunctionId == null) {
                missing += " medicalFunctionId";
            }
            if (this.filterCount == null) {
                missing += " filterCount";
            }
            if (this.policyId == null) {
                missing += " policyId";
            }
            if (this.canSortByDistance == null) {
                missing += " canSortByDistance";
            }
            if (this.pinVisibility == null) {
                missing += " pinVisibility";
            }
            if (this.scrollToTop == null) {
                missing += " scrollToTop";
            }
            if (this.onItemClickAction == null) {
                missing += " onItemClickAction";
            }
            // An empty string here means all fourteen checks passed.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the Integer, Long and Boolean fields on the way into the constructor, which
            // cannot fail now that each has been checked for null.
            return new ClinicsListState(
                    this.primaryState,
                    this.error,
                    this.sortMode,
                    this.filterId,
                    this.clinics,
                    this.queryString,
                    this.garroRiaId,
                    this.medicalFunctionId,
                    this.filterCount,
                    this.policyId,
                    this.canSortByDistance,
                    this.pinVisibility,
                    this.scrollToTop,
                    this.onItemClickAction
            );
        }

        /**
         * Primitive parameters can't be null, so the primitive setters just box, store and return
         * this for chaining.
         */
        @Override
        public ClinicsListStateModel.Builder setCanSortByDistance(boolean canSortByDistance) {
            this.canSortByDistance = canSortByDistance;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setClinics(List<ClinicItem> clinics) {
            // Rejects null at the call itself, so a null in this field at build time only ever
            // means the setter was never called.
            if (clinics == null) {
                throw new NullPointerException("Null clinics");
            }
            this.clinics = clinics;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setFilterCount(int filterCount) {
            this.filterCount = filterCount;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setFilterId(int filterId) {
            this.filterId = filterId;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setMedicalFunctionId(long medicalFunctionId) {
            this.medicalFunctionId = medicalFunctionId;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setGarroRiaId(long garroRiaId) {
            this.garroRiaId = garroRiaId;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setOnItemClickAction(ClickAction onItemClickAction) {
            if (onItemClickAction == null) {
                throw new NullPointerException("Null onItemClickAction");
            }
            this.onItemClickAction = onItemClickAction;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setPinVisibility(boolean pinVisibility) {
            this.pinVisibility = pinVisibility;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setQueryString(String queryString) {
            if (queryString == null) {
                throw new NullPointerException("Null queryString");
            }
            this.queryString = queryString;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setScrollToTop(boolean scrollToTop) {
            this.scrollToTop = scrollToTop;
            return this;
        }

        @Override
        public ClinicsListStateModel.Builder setSortMode(SortOrder sortMode) {
            if (sortMode == null) {
                throw new NullPointerException("Null sortMode");
            }
            this.sortMode = sortMode;
            return this;
        }
    }
}
