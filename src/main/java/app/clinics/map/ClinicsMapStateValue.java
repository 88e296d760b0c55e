/*
 * Concrete immutable state for the clinics map, created only through its nested builder. The
 * builder holds each field in a boxed or nullable slot, its object setters reject null, and build
 * throws while any slot is unset, naming every missing one; the private constructor then stores
 * the values in final fields. toBuilder seeds a new builder from an existing state so a few fields
 * can change while the rest carry over. Equality, hashing and the text form cover all fourteen
 * fields.
 */
package app.clinics.map;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.geo.GeoPoint;
import clinic2.ClinicItem;
import clinicdetails.ClinicDetailItem;

import java.util.List;

final class ClinicsMapStateValue extends ClinicsMapState {
    /**
     * Read back through getStatus from LoadState and set through setPrimaryState, so the field,
     * getter and setter names differ.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final int filterId;
    /**
     * Lists are stored as given, not copied, so any later change to a list passed in also changes
     * this state's equality and hash.
     */
    private final List<ClinicDetailItem> clinicDetailItems;
    private final GeoPoint currentLocation;
    private final List<ClinicItem> clinics;
    private final ClinicItem selectedClinic;
    private final GeoPoint cameraPosition;
    private final boolean updateCamera;
    /**
     * Plain int with no range check; initialState puts BottomSheetBehavior.STATE_HIDDEN here.
     */
    private final int behaviorState;
    private final boolean shortInfo;
    private final int filterCount;
    /**
     * Included in equals and hashCode, so flipping it is enough to make two otherwise identical
     * states unequal.
     */
    private final boolean forceUpdateFlag;
    private final boolean initialCameraUpdated;

    /**
     * Private, so the nested builder is the only way to create one; it does no checks of its own
     * and relies on build having rejected nulls.
     */
    private ClinicsMapStateValue(
            LoadStatus state,
            ErrorInfo error,
            int filterId,
            List<ClinicDetailItem> clinicDetailItems,
            GeoPoint currentLocation,
            List<ClinicItem> clinics,
            ClinicItem selectedClinic,
            GeoPoint cameraPosition,
            boolean updateCamera,
            int behaviorState,
            boolean shortInfo,
            int filterCount,
            boolean forceUpdateFlag,
            boolean initialCameraUpdated
    ) {
        this.primaryState = state;
        this.error = error;
        this.filterId = filterId;
        this.clinicDetailItems = clinicDetailItems;
        this.currentLocation = currentLocation;
        this.clinics = clinics;
        this.selectedClinic = selectedClinic;
        this.cameraPosition = cameraPosition;
        this.updateCamera = updateCamera;
        this.behaviorState = behaviorState;
        this.shortInfo = shortInfo;
        this.filterCount = filterCount;
        this.forceUpdateFlag = forceUpdateFlag;
        this.initialCameraUpdated = initialCameraUpdated;
    }

    @Override
    public LoadStatus getStatus() {
        // Implements LoadState.getStatus; the value is the primaryState given to the builder.
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public int getFilterId() {
        return filterId;
    }

    @Override
    public int getBehaviorState() {
        return behaviorState;
    }

    @Override
    public GeoPoint getCameraPosition() {
        return cameraPosition;
    }

    @Override
    public List<ClinicDetailItem> getClinicDetailItems() {
        return clinicDetailItems;
    }

    @Override
    public List<ClinicItem> getClinics() {
        return clinics;
    }

    @Override
    public GeoPoint getCurrentLocation() {
        return currentLocation;
    }

    @Override
    public int getFilterCount() {
        return filterCount;
    }

    @Override
    public boolean isForceUpdateFlag() {
        return forceUpdateFlag;
    }

    @Override
    public boolean isInitialCameraUpdated() {
        return initialCameraUpdated;
    }

    @Override
    public ClinicItem getSelectedClinic() {
        return selectedClinic;
    }

    @Override
    public boolean isShortInfo() {
        return shortInfo;
    }

    @Override
    public boolean isUpdateCamera() {
        return updateCamera;
    }

    @Override
    public ClinicsMapStateBuilder toBuilder() {
        // Hands this state to the copy constructor, so the builder starts with every field already
        // set.
        return new ClinicsMapStateValueBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClinicsMapState and compares through its getters; this state's object fields
        // are dereferenced without null checks because build never lets them be null.
        if (o instanceof ClinicsMapState) {
            ClinicsMapState that = (ClinicsMapState) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && filterId == that.getFilterId()
                    && clinicDetailItems.equals(that.getClinicDetailItems())
                    && currentLocation.equals(that.getCurrentLocation())
                    && clinics.equals(that.getClinics())
                    && selectedClinic.equals(that.getSelectedClinic())
                    && cameraPosition.equals(that.getCameraPosition())
                    && updateCamera == that.isUpdateCamera()
                    && behaviorState == that.getBehaviorState()
                    && shortInfo == that.isShortInfo()
                    && filterCount == that.getFilterCount()
                    && forceUpdateFlag == that.isForceUpdateFlag()
                    && initialCameraUpdated == that.isInitialCameraUpdated();
        }
        // Null and objects of other types are never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1000003 and, for each field in turn, XORs in its hash and multiplies by
        // 1000003 before the next; int fields are XORed as they are and booleans as 1231 or 1237.
        // Overflow wraps, as int arithmetic does in Java. Any field added to equals must also be
        // added here, so that equal states keep equal hashes.
        int h = 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= filterId;
        h *= 1000003;
        h ^= clinicDetailItems.hashCode();
        h *= 1000003;
        h ^= currentLocation.hashCode();
        h *= 1000003;
        h ^= clinics.hashCode();
        h *= 1000003;
        h ^= selectedClinic.hashCode();
        h *= 1000003;
        h ^= cameraPosition.hashCode();
        h *= 1000003;
        h ^= updateCamera ? 1231 : 1237;
        h *= 1000003;
        h ^= behaviorState;
        h *= 1000003;
        h ^= shortInfo ? 1231 : 1237;
        h *= 1000003;
        h ^= filterCount;
        h *= 1000003;
        h ^= forceUpdateFlag ? 1231 : 1237;
        h *= 1000003;
        h ^= initialCameraUpdated ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // Prints the full lists, so the text grows with the number of clinics and detail items.
        return "ClinicsMapState{primaryState=" + primaryState + ", error=" + error + ", filterId=" + filterId
                + ", clinicDetailItems=" + clinicDetailItems + ", currentLocation=" + currentLocation
                + ", clinics=" + clinics + ", selectedClinic=" + selectedClinic + ", cameraPosition=" + cameraPosition
                + ", updateCamera=" + updateCamera + ", behaviorState=" + behaviorState + ", shortInfo=" + shortInfo
                + ", filterCount=" + filterCount + ", forceUpdateFlag=" + forceUpdateFlag
                + ", initialCameraUpdated=" + initialCameraUpdated + "}";
    }

    static final class ClinicsMapStateValueBuilder extends ClinicsMapStateBuilder {
        /**
         * Boxed or nullable slots so that null means never set; build reports each slot still null
         * by name.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;
        private Integer filterId;
        private List<ClinicDetailItem> clinicDetailItems;
        private GeoPoint currentLocation;
        private List<ClinicItem> clinics;
        private ClinicItem selectedClinic;
        private GeoPoint cameraPosition;
        private Boolean updateCamera;
        private Integer behaviorState;
        private Boolean shortInfo;
        private Integer filterCount;
        private Boolean forceUpdateFlag;
        private Boolean initialCameraUpdated;

        /**
         * Used by initialState; every slot starts null, so build throws unless each field is set
         * first.
         */
        ClinicsMapStateValueBuilder() {}

        /**
         * Backs toBuilder; the getters of a built state return non-null values, and primitives are
         * boxed here, so build on an untouched copy succeeds.
         */
        private ClinicsMapStateValueBuilder(ClinicsMapState source) {
            primaryState = source.getStatus();
            error = source.getError();
            filterId = source.getFilterId();
            clinicDetailItems = source.getClinicDetailItems();
            currentLocation = source.getCurrentLocation();
            clinics = source.getClinics();
            selectedClinic = source.getSelectedClinic();
            cameraPosition = source.getCameraPosition();
            updateCamera = source.isUpdateCamera();
            behaviorState = source.getBehaviorState();
            shortInfo = source.isShortInfo();
            filterCount = source.getFilterCount();
            forceUpdateFlag = source.isForceUpdateFlag();
            initialCameraUpdated = source.isInitialCameraUpdated();
        }

        // Only available on this builder, not on the public builder type
        public ClinicsMapStateBuilder setFilterId(int filterId) {
            this.filterId = filterId;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setBehaviorState(int behaviorState) {
            // Accepts any int; nothing ties it to a BottomSheetBehavior constant.
            this.behaviorState = behaviorState;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setCameraPosition(GeoPoint cameraPosition) {
            // Object setters reject null at once so the error points at the caller; build still
            // checks these slots in case the setter was never called.
            if (cameraPosition == null) {
                throw new NullPointerException("Null cameraPosition");
            }
            this.cameraPosition = cameraPosition;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setClinicDetailItems(List<ClinicDetailItem> clinicDetailItems) {
            if (clinicDetailItems == null) {
                throw new NullPointerException("Null clinicDetailItems");
            }
            // An empty list is accepted, and initialState starts with one.
            this.clinicDetailItems = clinicDetailItems;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setClinics(List<ClinicItem> clinics) {
            if (clinics == null) {
                throw new NullPointerException("Null clinics");
            }
            // Kept as the same list object, which the built state will share.
            this.clinics = clinics;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setCurrentLocation(GeoPoint currentLocation) {
            if (currentLocation == null) {
                throw new NullPointerException("Null currentLocation");
            }
            this.currentLocation = currentLocation;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setFilterCount(int filterCount) {
            // Any int is accepted, negatives included; nothing links it to the size of the clinic
            // list.
            this.filterCount = filterCount;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setForceUpdateFlag(boolean forceUpdateFlag) {
            // toggleForceUpdateFlag in the base class sets this to the inverse of the current
            // value.
            this.forceUpdateFlag = forceUpdateFlag;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setInitialCameraUpdated(boolean initialCameraUpdated) {
            this.initialCameraUpdated = initialCameraUpdated;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setPrimaryState(LoadStatus primaryState) {
            // Stored as primaryState but read back through getStatus.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setSelectedClinic(ClinicItem selectedClinic) {
            // Because null is rejected, having no selection must be shown by a placeholder
            // ClinicItem such as the one initialState builds.
            if (selectedClinic == null) {
                throw new NullPointerException("Null selectedClinic");
            }
            this.selectedClinic = selectedClinic;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            // ErrorInfo.EMPTY is what initialState uses when there is no error.
            this.error = error;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setShortInfo(boolean shortInfo) {
            this.shortInfo = shortInfo;
            return this;
        }

        @Override
        public ClinicsMapStateBuilder setUpdateCamera(boolean updateCamera) {
            this.updateCamera = updateCamera;
            return this;
        }

        @Override
        public ClinicsMapState build() {
            // Gathers every unset name before throwing so one message lists them all; e.g. a new
            // builder given only setFilterId(3) fails with "Missing required properties:
            // primaryState error clinicDetailItems currentLocation ...", naming all thirteen unset
            // slots.
            String missing = "";
            if (primaryState == null) {
                missing = missing + " primaryState";
            }
            if (error == null) {
                missing = missing + " error";
            }
            // The Integer and Boolean slots can only be null when their setter was never called,
            // since those setters take primitives.
            if (filterId == null) {
                missing = missing + " filterId";
            }
            if (clinicDetailItems == null) {
                missing = missing + " clinicDetailItems";
            }
            if (currentLocation == null) {
                missing = missing + " currentLocation";
            }
            if (clinics == null) {
                missing = missing + " clinics";
            }
            if (selectedClinic == null) {
                missing = missing + " selectedClinic";
            }
            if (cameraPosition == null) {
                missing = missing + " cameraPosition";
            }
            if (updateCamera == null) {
                missing = missing + " updateCamera";
            }
            if (behaviorState == null) {
                missing = missing + " behaviorState";
            }
            if (shortInfo == null) {
                missing = missing + " shortInfo";
            }
            if (filterCount == null) {
                missing = missing + " filterCount";
            }
            if (forceUpdateFlag == null) {
                missing = missing + " forceUpdateFlag";
            }
            if (initialCameraUpdated == null) {
                missing = missing + " initialCameraUpdated";
            }
            // An empty string means every check passed.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order, with several ints and booleans
            // next to each other, so a swap would compile unnoticed; the Integer and Boolean slots
            // unbox here, and the checks above keep that from throwing.
            return new ClinicsMapStateValue(primaryState, error, filterId, clinicDetailItems, currentLocation,
                    clinics, selectedClinic, cameraPosition, updateCamera, behaviorState, shortInfo, filterCount,
                    forceUpdateFlag, initialCameraUpdated);
        }
    }
}
