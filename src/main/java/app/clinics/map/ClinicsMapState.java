/*
 * Immutable state of the clinics map screen: load status and error from LoadState, clinic lists,
 * current location, camera and bottom-sheet settings, and several flags. initialState returns a
 * builder preloaded with a value for every field, toBuilder copies an existing state into a
 * builder for changed copies, and ClinicsMapStateValue supplies the concrete class and builder.
 */
package app.clinics.map;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.geo.GeoPoint;
import app.geo.GeoUtils;
import clinic2.ClinicItem;
import clinic3.Station;
import clinicdetails.ClinicDetailItem;
import franchise.Franchise;

import java.util.Collections;
import java.util.List;

public abstract class ClinicsMapState implements LoadState {

    /**
     * Returns a builder rather than a state so callers can change fields before build; every field
     * build checks gets a value here, so build alone succeeds. setFilterId has to stay first in
     * the chain because it exists only on the concrete builder and each setter returns the
     * abstract type. The selected clinic starts as a placeholder with an empty franchise and
     * station and distance -1.0, since setSelectedClinic rejects null.
     */
    public static ClinicsMapStateBuilder initialState() {
        return new ClinicsMapStateValue.ClinicsMapStateValueBuilder()
                .setFilterId(0)
                .setPrimaryState(LoadStatus.IDLE)
                .setCurrentLocation(GeoPoint.unknown())
                .setFilterCount(0)
                .setClinics(Collections.emptyList())
                .setClinicDetailItems(Collections.emptyList())
                .setCameraPosition(GeoUtils.DEFAULT_LOCATION)
                .setUpdateCamera(false)
                .setShortInfo(true)
                .setInitialCameraUpdated(false)
                .setSelectedClinic(ClinicItem.builder().setFranchise(Franchise.empty().build()).setClinic(Station.builder().build()).setDistanceInMeters(-1.0).build())
                .setBehaviorState(BottomSheetBehavior.STATE_HIDDEN)
                .setForceUpdateFlag(false)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract int getFilterId();

    public abstract int getBehaviorState();

    public abstract GeoPoint getCameraPosition();

    public abstract List<ClinicDetailItem> getClinicDetailItems();

    public abstract List<ClinicItem> getClinics();

    public abstract GeoPoint getCurrentLocation();

    public abstract int getFilterCount();

    public abstract boolean isForceUpdateFlag();

    public abstract boolean isInitialCameraUpdated();

    public abstract ClinicItem getSelectedClinic();

    public abstract boolean isShortInfo();

    public abstract boolean isUpdateCamera();

    /**
     * The returned builder is separate, so setting fields on it leaves this state untouched.
     */
    public abstract ClinicsMapStateBuilder toBuilder();

    /**
     * Returns a copy with only the flag inverted; since equals includes the flag, the copy never
     * equals this state even when nothing else changed.
     */
    public ClinicsMapState toggleForceUpdateFlag() {
        return toBuilder().setForceUpdateFlag(!isForceUpdateFlag()).build();
    }

    public static abstract class ClinicsMapStateBuilder {
        public abstract ClinicsMapStateBuilder setBehaviorState(int behaviorState);

        public abstract ClinicsMapStateBuilder setCameraPosition(GeoPoint cameraPosition);

        public abstract ClinicsMapStateBuilder setClinicDetailItems(List<ClinicDetailItem> clinicDetailItems);

        public abstract ClinicsMapStateBuilder setClinics(List<ClinicItem> clinics);

        public abstract ClinicsMapStateBuilder setCurrentLocation(GeoPoint currentLocation);

        public abstract ClinicsMapStateBuilder setFilterCount(int filterCount);

        public abstract ClinicsMapStateBuilder setForceUpdateFlag(boolean forceUpdateFlag);

        public abstract ClinicsMapStateBuilder setInitialCameraUpdated(boolean initialCameraUpdated);

        public abstract ClinicsMapStateBuilder setPrimaryState(LoadStatus primaryState);

        public abstract ClinicsMapStateBuilder setSelectedClinic(ClinicItem selectedClinic);

        public abstract ClinicsMapStateBuilder setError(ErrorInfo error);

        public abstract ClinicsMapStateBuilder setShortInfo(boolean shortInfo);

        public abstract ClinicsMapStateBuilder setUpdateCamera(boolean updateCamera);

        public abstract ClinicsMapState build();
    }
}
