/*
 * Abstract immutable state for a clinic details screen, implemented by ClinicDetailsStateValue.
 * defaultState gives a pre-filled builder as the starting point. Changes are made by copying a
 * value through toBuilder, setting fields and building a new value, never by mutating one in
 * place.
 */
package app.clinicdetails.state;

import clinic2.ClinicItem;

import clinicdetails.ClinicDetailItem;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import franchise.Franchise;

import app.geo.GeoPoint;
import app.geo.GeoUtils;

import java.util.Collections;
import java.util.List;

import clinic3.Station;

public abstract class ClinicDetailsState implements LoadState {

    /**
     * Sets every property except clinicId, policyId and showSearchBar, and build() throws
     * IllegalStateException until callers set those three. Items start empty, and the clinic item
     * holds an empty Station and Franchise with distance -1.0. Location and camera start at
     * GeoUtils.DEFAULT_LOCATION and GeoPoint.unknown(), behaviorState starts at 4 and shortInfo at
     * true.
     */
    public static Builder defaultState() {
        // setFilterId exists only on the concrete builder, so it has to come first, before the
        // chain returns the abstract Builder type.
        return new ClinicDetailsStateValue.Builder()
                .setFilterId(0)
                .setClinicDetailItems(Collections.<ClinicDetailItem>emptyList())
                .setClinicItem(ClinicItem.builder()
                        .setClinic(Station.builder().build())
                        .setFranchise(Franchise.empty().build())
                        .setDistanceInMeters(-1.0)
                        .build())
                .setPrimaryState(LoadStatus.IDLE)
                .setCurrentLocation(GeoUtils.DEFAULT_LOCATION)
                .setBehaviorState(4)
                .setUpdateCamera(false)
                .setShortInfo(true)
                .setCameraPosition(GeoPoint.unknown())
                .setInitialCameraUpdated(false)
                .setForceUpdateFlag(false)
                .setError(ErrorInfo.EMPTY);
    }

    public abstract int getFilterId();

    public abstract List<ClinicDetailItem> getClinicDetailItems();

    public abstract ClinicItem getClinicItem();

    public abstract GeoPoint getCurrentLocation();

    public abstract long getClinicId();

    public abstract long getPolicyId();

    public abstract int getBehaviorState();

    public abstract boolean isUpdateCamera();

    public abstract boolean isShortInfo();

    public abstract boolean isShowSearchBar();

    public abstract GeoPoint getCameraPosition();

    public abstract boolean isInitialCameraUpdated();

    public abstract boolean isForceUpdateFlag();

    /**
     * Returns a copy with the flag flipped. Because equals and hashCode include the flag, the copy
     * never equals the original even when nothing else changed: false becomes true, and equals
     * then returns false.
     */
    public ClinicDetailsState toggleForceUpdateFlag() {
        return toBuilder().setForceUpdateFlag(!isForceUpdateFlag()).build();
    }

    public abstract ClinicDetailsState.Builder toBuilder();


    /**
     * In the concrete builder, each object-typed setter rejects null at once, and build() reports
     * all unset properties together.
     */
    public static abstract class Builder {
        public abstract Builder setClinicDetailItems(List<ClinicDetailItem> clinicDetailItems);

        public abstract Builder setClinicItem(ClinicItem clinicItem);

        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setBehaviorState(int behaviorState);

        public abstract Builder setCurrentLocation(GeoPoint location);

        public abstract Builder setClinicId(long id);

        public abstract Builder setPolicyId(long id);

        public abstract Builder setUpdateCamera(boolean updateCamera);

        public abstract Builder setShortInfo(boolean shortInfo);

        public abstract Builder setCameraPosition(GeoPoint cameraPosition);

        public abstract Builder setInitialCameraUpdated(boolean initialCameraUpdated);

        public abstract Builder setForceUpdateFlag(boolean forceUpdateFlag);

        public abstract Builder setShowSearchBar(boolean showSearchBar);

        public abstract Builder setError(ErrorInfo error);

        public abstract ClinicDetailsState build();
    }

}
