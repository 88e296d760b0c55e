/*
 * Defines the abstract clinic list state and its abstract Builder, with a static builder() that
 * starts from a ClinicsListState.Builder filled with defaults. Status and error are read through
 * LoadState, and toBuilder returns a builder holding a state's current values so a changed copy
 * can be built.
 */
package app.clinics.state;

import action.ClickAction;

import androidx.annotation.NonNull;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import clinic2.ClinicItem;

import clinic3.SortOrder;

import java.util.Collections;
import java.util.List;

public abstract class ClinicsListStateModel implements LoadState {

    /**
     * Sets defaults for thirteen of the fourteen fields: an empty list, DISTANCE sort, IDLE
     * status, -1 for the three long ids, zero filters, pin visibility true, the other two flags
     * false, an empty query, the action from ClickAction.Builder.builder() and ErrorInfo.EMPTY.
     * filterId gets no default, so build throws until setFilterId is called.
     */
    public static Builder builder() {
        return new ClinicsListState.Builder()
                .setClinics(Collections.emptyList())
                .setSortMode(SortOrder.DISTANCE)
                .setPolicyId(-1)
                .setPrimaryState(LoadStatus.IDLE)
                .setGarroRiaId(-1)
                .setMedicalFunctionId(-1)
                .setFilterCount(0)
                .setCanSortByDistance(false)
                .setScrollToTop(false)
                .setQueryString("")
                .setPinVisibility(true)
                .setOnItemClickAction(ClickAction.Builder.builder())
                .setError(ErrorInfo.EMPTY);
    }

    public abstract ClinicsListStateModel.Builder toBuilder();
    public abstract SortOrder getSortMode();
    /**
     * Id сохраненного сценария фильтра
     */
    public abstract int getFilterId();
    public abstract List<ClinicItem> getClinics();
    public abstract String getQueryString();
    public abstract long getGarroRiaId();
    public abstract long getMedicalFunctionId();
    public abstract int getFilterCount();
    public abstract long getPolicyId();
    public abstract boolean getCanSortByDistance();
    public abstract boolean getPinVisibility();
    public abstract boolean getScrollToTop();
    public abstract ClickAction getOnItemClickAction();

    public static abstract class Builder {
        public abstract ClinicsListStateModel build();
        public abstract Builder setError(@NonNull ErrorInfo error);
        public abstract Builder setPrimaryState(@NonNull LoadStatus status);
        public abstract Builder setSortMode(@NonNull SortOrder sortMode);
        public abstract Builder setFilterId(int id);
        public abstract Builder setClinics(@NonNull List<ClinicItem> clinics);
        public abstract Builder setQueryString(@NonNull String queryString);
        public abstract Builder setGarroRiaId(long id);
        public abstract Builder setMedicalFunctionId(long id);
        public abstract Builder setFilterCount(int count);
        public abstract Builder setPolicyId(long policyId);
        public abstract Builder setCanSortByDistance(boolean can);
        public abstract Builder setPinVisibility(boolean showed);
        public abstract Builder setScrollToTop(boolean doIt);
        public abstract Builder setOnItemClickAction(@NonNull ClickAction clickAction);
    }
}
