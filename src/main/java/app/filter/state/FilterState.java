/*
 * Abstract value type for filter state that adds, to the load status and error of LoadState, a
 * Filter and its id, a FilterType, full and filtered lists of GarroRia, metro and medical function
 * items, and a query string. AutoFilterState supplies the concrete class and builder: callers
 * start from emptyBuilder or from toBuilder of an existing state, adjust fields through chained
 * setters and call build for a new instance.
 */
package app.filter.state;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.filter.help.GarroRiaFilterItem;
import app.filter.medical.MedicalFunctionItem;
import app.filter.medical.MedicalFunctionItemModel;
import metro.MetroItem;
import app.search.filter.Filter;

import java.util.Collections;
import java.util.List;

public abstract class FilterState implements LoadState {
    /**
     * Presets type METRO, status IDLE, a default Filter, empty lists, an empty query and
     * ErrorInfo.EMPTY but leaves filterId unset, so setFilterId must run before build or build
     * throws IllegalStateException.
     */
    public static Builder emptyBuilder() {
        return new AutoFilterState.Builder()
                .setFilterType(FilterType.METRO)
                .setPrimaryState(LoadStatus.IDLE)
                .setFilter(Filter.builder().build())
                .setGarroRiaItems(Collections.emptyList())
                .setFilteredGarroRiaItems(Collections.emptyList())
                .setMetroItems(Collections.emptyList())
                .setFilteredMetroItems(Collections.emptyList())
                .setMedicalFunctionsItems(Collections.emptyList())
                .setFilteredMedicalFunctionsItems(Collections.emptyList())
                .setQueryString("")
                .setError(ErrorInfo.EMPTY);
    }

    public abstract Filter getFilter();

    public abstract int getFilterId();

    public abstract FilterType getFilterType();

    public abstract List<GarroRiaFilterItem> getGarroRiaItems();

    public abstract List<GarroRiaFilterItem> getFilteredGarroRiaItems();

    public abstract List<MetroItem> getMetroItems();

    public abstract List<MetroItem> getFilteredMetroItems();

    public abstract String getQueryString();

    public abstract List<MedicalFunctionItemModel> getMedicalFunctionsItems();

    public abstract List<MedicalFunctionItem> getFilteredMedicalFunctionsItems();

    /**
     * Gives a builder preloaded with this state's values, the way to derive a modified state.
     */
    public abstract FilterState.Builder toBuilder();

    /**
     * Setters return the builder for chaining; in AutoFilterState.Builder a null argument fails at
     * once and any unset property fails at build.
     */
    public static abstract class Builder {
        public abstract FilterState.Builder setPrimaryState(LoadStatus primaryState);

        public abstract FilterState.Builder setError(ErrorInfo error);

        public abstract FilterState.Builder setFilterId(int filterId);

        public abstract FilterState.Builder setFilter(Filter filter);

        public abstract FilterState.Builder setFilterType(FilterType filterType);

        public abstract FilterState.Builder setGarroRiaItems(List<GarroRiaFilterItem> garroRiaItems);

        public abstract FilterState.Builder setFilteredGarroRiaItems(List<GarroRiaFilterItem> filteredGarroRiaItems);

        public abstract FilterState.Builder setMetroItems(List<MetroItem> metroItems);

        public abstract FilterState.Builder setFilteredMetroItems(List<MetroItem> filteredMetroItems);

        public abstract FilterState.Builder setQueryString(String queryString);

        public abstract FilterState.Builder setMedicalFunctionsItems(List<MedicalFunctionItemModel> medicalFunctionsItems);

        public abstract FilterState.Builder setFilteredMedicalFunctionsItems(List<MedicalFunctionItem> filteredMedicalFunctionsItems);

        public abstract FilterState build();
    }
}
