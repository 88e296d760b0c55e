/*
 * Immutable FilterState implementation with its own builder: twelve final fields are set once by a
 * private constructor whose only call is in the nested Builder's build. Builder setters refuse
 * null straight away, build names every property still unset before it constructs, and toBuilder
 * copies the fields into a new Builder so a changed copy can be built. equals and hashCode cover
 * all twelve fields, and equals accepts any FilterState by reading it through getters. Lists are
 * held as the references passed in, so changing one afterward changes what this state reports and
 * how it hashes.
 */
package app.filter.state;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.filter.help.GarroRiaFilterItem;
import app.filter.medical.MedicalFunctionItem;
import app.filter.medical.MedicalFunctionItemModel;
import metro.MetroItem;
import app.search.filter.Filter;

import java.util.List;

final class AutoFilterState extends FilterState {
    /**
     * Reported through getStatus; like every reference field here it is never null once built.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    /**
     * Held as a primitive int; the builder keeps it boxed so that an unset id can be detected.
     */
    private final int filterId;
    private final Filter filter;
    private final FilterType filterType;
    /**
     * Full and filtered lists come in pairs for GarroRia, metro and medical function items; the
     * state keeps both halves, but nothing here derives one from the other.
     */
    private final List<GarroRiaFilterItem> garroRiaItems;
    private final List<GarroRiaFilterItem> filteredGarroRiaItems;
    private final List<MetroItem> metroItems;
    private final List<MetroItem> filteredMetroItems;
    private final String queryString;
    private final List<MedicalFunctionItemModel> medicalFunctionsItems;
    private final List<MedicalFunctionItem> filteredMedicalFunctionsItems;

    /**
     * Assigns without checks because build has already refused nulls; equals and hashCode rely on
     * that when they call methods on every reference field.
     */
    private AutoFilterState(LoadStatus primaryState, ErrorInfo error, int filterId, Filter filter, FilterType filterType, List<GarroRiaFilterItem> garroRiaItems, List<GarroRiaFilterItem> filteredGarroRiaItems, List<MetroItem> metroItems, List<MetroItem> filteredMetroItems, String queryString, List<MedicalFunctionItemModel> medicalFunctionsItems, List<MedicalFunctionItem> filteredMedicalFunctionsItems) {
        this.primaryState = primaryState;
        this.error = error;
        this.filterId = filterId;
        this.filter = filter;
        this.filterType = filterType;
        this.garroRiaItems = garroRiaItems;
        this.filteredGarroRiaItems = filteredGarroRiaItems;
        this.metroItems = metroItems;
        this.filteredMetroItems = filteredMetroItems;
        this.queryString = queryString;
        this.medicalFunctionsItems = medicalFunctionsItems;
        this.filteredMedicalFunctionsItems = filteredMedicalFunctionsItems;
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
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public int getFilterId() {
        return this.filterId;
    }

    @Override
    public FilterType getFilterType() {
        return this.filterType;
    }

    /**
     * The filtered medical list holds MedicalFunctionItem, a different element type from the full
     * list's MedicalFunctionItemModel.
     */
    @Override
    public List<MedicalFunctionItem> getFilteredMedicalFunctionsItems() {
        return this.filteredMedicalFunctionsItems;
    }

    @Override
    public List<GarroRiaFilterItem> getFilteredGarroRiaItems() {
        return this.filteredGarroRiaItems;
    }

    @Override
    public List<MetroItem> getFilteredMetroItems() {
        return this.filteredMetroItems;
    }

    @Override
    public List<MedicalFunctionItemModel> getMedicalFunctionsItems() {
        return this.medicalFunctionsItems;
    }

    @Override
    public List<GarroRiaFilterItem> getGarroRiaItems() {
        return this.garroRiaItems;
    }

    @Override
    public List<MetroItem> getMetroItems() {
        return this.metroItems;
    }

    @Override
    public String getQueryString() {
        return this.queryString;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which also spares comparing the lists when a state is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // Any FilterState qualifies, not only this class, and the other side is read through its
        // getters, so a different implementation holding equal values compares equal.
        if (o instanceof FilterState) {
            FilterState that = (FilterState) o;
            // Stops at the first differing field; filterId compares as an int, and each list
            // compares through List.equals, element by element in order, so the same items in
            // another order make the states unequal.
            return (this.primaryState.equals(that.getStatus())) && (this.error.equals(that.getError())) && (this.filterId == that.getFilterId()) && (this.filter.equals(that.getFilter())) && (this.filterType.equals(that.getFilterType())) && (this.garroRiaItems.equals(that.getGarroRiaItems())) && (this.filteredGarroRiaItems.equals(that.getFilteredGarroRiaItems())) && (this.metroItems.equals(that.getMetroItems())) && (this.filteredMetroItems.equals(that.getFilteredMetroItems())) && (this.queryString.equals(that.getQueryString())) && (this.medicalFunctionsItems.equals(that.getMedicalFunctionsItems())) && (this.filteredMedicalFunctionsItems.equals(that.getFilteredMedicalFunctionsItems()));
        }
        // Reached for null and for any object that is not a FilterState.
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, in the same order as equals, so equal AutoFilterStates hash alike; int
        // overflow just wraps. The first step turns 1 into 1000003 before the status hash is
        // XOR-ed in.
        int h = 1;
        h *= 1000003;
        h ^= this.primaryState.hashCode();
        h *= 1000003;
        h ^= this.error.hashCode();
        h *= 1000003;
        // The id goes in as its raw int value, e.g. filterId 7 flips the lowest three bits of the
        // value just multiplied.
        h ^= this.filterId;
        h *= 1000003;
        h ^= this.filter.hashCode();
        h *= 1000003;
        h ^= this.filterType.hashCode();
        h *= 1000003;
        h ^= this.garroRiaItems.hashCode();
        h *= 1000003;
        h ^= this.filteredGarroRiaItems.hashCode();
        h *= 1000003;
        h ^= this.metroItems.hashCode();
        h *= 1000003;
        h ^= this.filteredMetroItems.hashCode();
        h *= 1000003;
        h ^= this.queryString.hashCode();
        h *= 1000003;
        h ^= this.medicalFunctionsItems.hashCode();
        h *= 1000003;
        h ^= this.filteredMedicalFunctionsItems.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        // The new builder holds copies of the field references, so calls on it never alter this
        // state; the lists themselves are shared.
        return new Builder(this);
    }

    @Override
    public String toString() {
        // The text is labelled FilterState, not with this class's name, and each list prints
        // through its own toString.
        return "FilterState{primaryState=" + this.primaryState + ", error=" + this.error + ", filterId=" + this.filterId + ", filter=" + this.filter + ", filterType=" + this.filterType + ", garroRiaItems=" + this.garroRiaItems + ", filteredGarroRiaItems=" + this.filteredGarroRiaItems + ", metroItems=" + this.metroItems + ", filteredMetroItems=" + this.filteredMetroItems + ", queryString=" + this.queryString + ", medicalFunctionsItems=" + this.medicalFunctionsItems + ", filteredMedicalFunctionsItems=" + this.filteredMedicalFunctionsItems + "}";
    }

    /**
     * Mutable staging area for an AutoFilterState; every field starts null until a setter runs,
     * which is how build tells set from unset.
     */
    static final class Builder extends FilterState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Boxed so null can mean never set; setFilterId autoboxes its argument and build unboxes
         * it again for the constructor.
         */
        private Integer filterId;
        private Filter filter;
        private FilterType filterType;
        private List<GarroRiaFilterItem> garroRiaItems;
        private List<GarroRiaFilterItem> filteredGarroRiaItems;
        private List<MetroItem> metroItems;
        private List<MetroItem> filteredMetroItems;
        private String queryString;
        private List<MedicalFunctionItemModel> medicalFunctionsItems;
        private List<MedicalFunctionItem> filteredMedicalFunctionsItems;

        /**
         * Blank builder; emptyBuilder fills in its defaults on top of this.
         */
        Builder() {
        }

        /**
         * Reached through toBuilder; the int id autoboxes here, so a copied builder never reports
         * filterId as missing.
         */
        private Builder(FilterState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.filterId = source.getFilterId();
            this.filter = source.getFilter();
            this.filterType = source.getFilterType();
            this.garroRiaItems = source.getGarroRiaItems();
            this.filteredGarroRiaItems = source.getFilteredGarroRiaItems();
            this.metroItems = source.getMetroItems();
            this.filteredMetroItems = source.getFilteredMetroItems();
            this.queryString = source.getQueryString();
            this.medicalFunctionsItems = source.getMedicalFunctionsItems();
            this.filteredMedicalFunctionsItems = source.getFilteredMedicalFunctionsItems();
        }

        @Override
        public FilterState.Builder setPrimaryState(LoadStatus primaryState) {
            // Failing in the setter puts the caller that passed null in the stack trace, instead
            // of leaving the failure to a later build.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public FilterState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public FilterState.Builder setFilterId(int filterId) {
            // No null check: an int argument always boxes to a non-null Integer, so one call is
            // enough to satisfy build.
            this.filterId = filterId;
            return this;
        }

        @Override
        public FilterState.Builder setFilter(Filter filter) {
            if (filter == null) {
                throw new NullPointerException("Null filter");
            }
            this.filter = filter;
            return this;
        }

        @Override
        public FilterState.Builder setFilterType(FilterType filterType) {
            if (filterType == null) {
                throw new NullPointerException("Null filterType");
            }
            this.filterType = filterType;
            return this;
        }

        @Override
        public FilterState.Builder setGarroRiaItems(List<GarroRiaFilterItem> garroRiaItems) {
            if (garroRiaItems == null) {
                throw new NullPointerException("Null garroRiaItems");
            }
            this.garroRiaItems = garroRiaItems;
            return this;
        }

        @Override
        public FilterState.Builder setFilteredGarroRiaItems(List<GarroRiaFilterItem> filteredGarroRiaItems) {
            if (filteredGarroRiaItems == null) {
                throw new NullPointerException("Null filteredGarroRiaItems");
            }
            this.filteredGarroRiaItems = filteredGarroRiaItems;
            return this;
        }

        @Override
        public FilterState.Builder setMetroItems(List<MetroItem> metroItems) {
            if (metroItems == null) {
                throw new NullPointerException("Null metroItems");
            }
            this.metroItems = metroItems;
            return this;
        }

        @Override
        public FilterState.Builder setFilteredMetroItems(List<MetroItem> filteredMetroItems) {
            if (filteredMetroItems == null) {
                throw new NullPointerException("Null filteredMetroItems");
            }
            this.filteredMetroItems = filteredMetroItems;
            return this;
        }

        @Override
        public FilterState.Builder setQueryString(String queryString) {
            if (queryString == null) {
                throw new NullPointerException("Null queryString");
            }
            this.queryString = queryString;
            return this;
        }

        @Override
        public FilterState.Builder setMedicalFunctionsItems(List<MedicalFunctionItemModel> medicalFunctionsItems) {
            if (medicalFunctionsItems == null) {
                throw new NullPointerException("Null medicalFunctionsItems");
            }
            this.medicalFunctionsItems = medicalFunctionsItems;
            return this;
        }

        @Override
        public FilterState.Builder setFilteredMedicalFunctionsItems(List<MedicalFunctionItem> filteredMedicalFunctionsItems) {
            if (filteredMedicalFunctionsItems == null) {
                throw new NullPointerException("Null filteredMedicalFunctionsItems");
            }
            this.filteredMedicalFunctionsItems = filteredMedicalFunctionsItems;
            return this;
        }

        @Override
        public FilterState build() {
            // Every unset property is gathered before failing so a single exception names them
            // all; each name is appended with a leading space, e.g. starting from emptyBuilder
            // without setFilterId gives "Missing required properties: filterId".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.filterId == null) {
                missing += " filterId";
            }
            if (this.filter == null) {
                missing += " filter";
            }
            if (this.filterType == null) {
                missing += " filterType";
            }
            if (this.garroRiaItems == null) {
                missing += " garroRiaItems";
            }
            if (this.filteredGarroRiaItems == null) {
                missing += " filteredGarroRiaItems";
            }
            if (this.metroItems == null) {
                missing += " metroItems";
            }
            if (this.filteredMetroItems == null) {
                missing += " filteredMetroItems";
            }
            if (this.queryString == null) {
                missing += " queryString";
            }
            if (this.medicalFunctionsItems == null) {
                missing += " medicalFunctionsItems";
            }
            if (this.filteredMedicalFunctionsItems == null) {
                missing += " filteredMedicalFunctionsItems";
            }
            // An empty string means all twelve properties were set; anything else throws
            // IllegalStateException instead of building a state with null fields.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // filterId unboxes here, which cannot throw because the check above ruled out null.
            return new AutoFilterState(
                    this.primaryState,
                    this.error,
                    this.filterId,
                    this.filter,
                    this.filterType,
                    this.garroRiaItems,
                    this.filteredGarroRiaItems,
                    this.metroItems,
                    this.filteredMetroItems,
                    this.queryString,
                    this.medicalFunctionsItems,
                    this.filteredMedicalFunctionsItems
            );
        }
    }

}
