/*
 * Holds an immutable snapshot of a filter id and three lists, plus the LoadState status and error.
 * It is created through builder() or toBuilder(), both backed by FiltersStateImpl.Builder. To
 * change a value, copy it into a builder, set the fields and call build().
 */
package app.filters2;

import teldazo.MedicalFunction;
import app.domain.garroria.GarroRia;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.subway2.SubwayStation;

import java.util.Collections;
import java.util.List;

public abstract class FiltersState implements LoadState {

    /**
     * Presets the error to ErrorInfo.EMPTY, all three lists to empty and the status to IDLE.
     * filterId has no preset, so setFilterId must be called before build(). Otherwise build()
     * throws an IllegalStateException naming filterId.
     */
    public static FiltersState.Builder builder() {
        return new FiltersStateImpl.Builder()
                .setError(ErrorInfo.EMPTY)
                .setMedicalHelps(Collections.emptyList())
                .setSubwayStations(Collections.emptyList())
                .setMedicalFunctions(Collections.emptyList())
                .setPrimaryState(LoadStatus.IDLE);
    }

    public abstract int getFilterId();

    public abstract List<MedicalFunction> getMedicalFunctions();

    public abstract List<GarroRia> getMedicalHelps();

    public abstract List<SubwayStation> getSubwayStations();

    public abstract FiltersState.Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder setFilterId(int filterId);

        public abstract Builder setMedicalFunctions(List<MedicalFunction> medicalFunctions);

        public abstract Builder setMedicalHelps(List<GarroRia> medicalHelps);

        public abstract FiltersState.Builder setPrimaryState(LoadStatus primaryState);

        public abstract FiltersState.Builder setSubwayStations(List<SubwayStation> subwayStations);

        public abstract FiltersState build();
    }
}
