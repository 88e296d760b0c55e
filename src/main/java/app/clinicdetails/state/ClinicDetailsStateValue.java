/*
 * Concrete immutable value behind ClinicDetailsState, holding fifteen properties that are set once
 * through its nested Builder. equals, hashCode and toString cover all fifteen in the same order.
 * equals accepts any ClinicDetailsState and compares through its getters, and hashCode mixes in
 * each property with the multiplier 1000003. The Builder keeps boxed fields so that null means
 * unset, rejects null in each object-typed setter, and refuses to build until every property is
 * set.
 */
package app.clinicdetails.state;

import clinic2.ClinicItem;

import clinicdetails.ClinicDetailItem;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import app.geo.GeoPoint;

import java.util.List;

/**
 * Package-private, so code outside the package gets instances only through
 * ClinicDetailsState.defaultState and toBuilder.
 */
final class ClinicDetailsStateValue extends ClinicDetailsState {
    /**
     * These two back getStatus() and getError(), which ClinicDetailsState inherits from LoadState.
     * Both are non-null because the builder rejects null.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final int filterId;
    /**
     * Holds the list passed to the builder as given. It is not copied, so later changes to that
     * list also change this state's equals and hashCode results.
     */
    private final List<ClinicDetailItem> clinicDetailItems;
    private final ClinicItem clinicItem;
    private final GeoPoint currentLocation;
    /**
     * Primitive ids cannot be null here; the builder's boxed fields are what record whether they
     * were ever set.
     */
    private final long clinicId;
    private final long policyId;
    private final int behaviorState;
    private final boolean updateCamera;
    private final boolean shortInfo;
    private final boolean showSearchBar;
    private final GeoPoint cameraPosition;
    private final boolean initialCameraUpdated;
    private final boolean forceUpdateFlag;

    /**
     * Only Builder.build() calls this, after checking that every argument is present, so no object
     * field of a built value is null.
     */
    private ClinicDetailsStateValue(LoadStatus primaryState, ErrorInfo error, int filterId, List<ClinicDetailItem> clinicDetailItems, ClinicItem clinicItem, GeoPoint currentLocation, long clinicId, long policyId, int behaviorState, boolean updateCamera, boolean shortInfo, boolean showSearchBar, GeoPoint cameraPosition, boolean initialCameraUpdated, boolean forceUpdateFlag) {
        this.primaryState = primaryState;
        this.error = error;
        this.filterId = filterId;
        this.clinicDetailItems = clinicDetailItems;
        this.clinicItem = clinicItem;
        this.currentLocation = currentLocation;
        this.clinicId = clinicId;
        this.policyId = policyId;
        this.behaviorState = behaviorState;
        this.updateCamera = updateCamera;
        this.shortInfo = shortInfo;
        this.showSearchBar = showSearchBar;
        this.cameraPosition = cameraPosition;
        this.initialCameraUpdated = initialCameraUpdated;
        this.forceUpdateFlag = forceUpdateFlag;
    }

    @Override
    public LoadStatus getStatus() {
        return this.primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return this.error;
    }

    @Override
    public int getBehaviorState() {
        return this.behaviorState;
    }

    @Override
    public GeoPoint getCameraPosition() {
        return this.cameraPosition;
    }

    /**
     * Compares with any ClinicDetailsState, not just this class, using its getters. The checks run
     * in declaration order and stop at the first difference. Lists compare element by element in
     * order, numbers and flags by value, and other objects through their own equals.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ClinicDetailsState) {
            // Together, the nested conditions act as one long conjunction: first status through
            // clinicId, then policyId, then the remaining seven properties.
            if (this.primaryState.equals(((ClinicDetailsState) object).getStatus()) && this.error.equals(((ClinicDetailsState) object).getError()) && this.filterId == ((ClinicDetailsState) object).getFilterId() && this.clinicDetailItems.equals(((ClinicDetailsState) object).getClinicDetailItems()) && this.clinicItem.equals(((ClinicDetailsState) object).getClinicItem()) && this.currentLocation.equals(((ClinicDetailsState) object).getCurrentLocation()) && this.clinicId == ((ClinicDetailsState) object).getClinicId()) {
                if (this.policyId == ((ClinicDetailsState) object).getPolicyId()) {
                    return this.behaviorState == ((ClinicDetailsState) object).getBehaviorState() && this.updateCamera == ((ClinicDetailsState) object).isUpdateCamera() && this.shortInfo == ((ClinicDetailsState) object).isShortInfo() && this.showSearchBar == ((ClinicDetailsState) object).isShowSearchBar() && this.cameraPosition.equals(((ClinicDetailsState) object).getCameraPosition()) && this.initialCameraUpdated == ((ClinicDetailsState) object).isInitialCameraUpdated() && this.forceUpdateFlag == ((ClinicDetailsState) object).isForceUpdateFlag();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public List<ClinicDetailItem> getClinicDetailItems() {
        return this.clinicDetailItems;
    }

    @Override
    public long getClinicId() {
        return this.clinicId;
    }

    @Override
    public ClinicItem getClinicItem() {
        return this.clinicItem;
    }

    @Override
    public GeoPoint getCurrentLocation() {
        return this.currentLocation;
    }

    /**
     * Starts at 1, and for each property multiplies by 1000003 and then XORs in that property's
     * hash. It follows the same order as equals, so equal values give equal hashes. The
     * multiplication overflows and wraps under int arithmetic.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.primaryState.hashCode();
        h *= 1000003;
        h ^= this.error.hashCode();
        h *= 1000003;
        h ^= this.filterId;
        h *= 1000003;
        h ^= this.clinicDetailItems.hashCode();
        h *= 1000003;
        h ^= this.clinicItem.hashCode();
        h *= 1000003;
        h ^= this.currentLocation.hashCode();
        h *= 1000003;
        // The long is folded to its upper half XOR its lower half, and the compound XOR then
        // narrows it to int. For example, clinicId 4294967296 (1L << 32) gives 1 ^ 4294967296 =
        // 4294967297, whose low 32 bits are 1.
        h ^= this.clinicId >>> 32 ^ this.clinicId;
        h *= 1000003;
        h ^= this.policyId >>> 32 ^ this.policyId;
        h *= 1000003;
        h ^= this.behaviorState;
        h *= 1000003;
        // Booleans use 1231 for true and 1237 for false, the same values as Boolean.hashCode.
        h ^= this.updateCamera ? 1231 : 1237;
        h *= 1000003;
        h ^= this.shortInfo ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showSearchBar ? 1231 : 1237;
        h *= 1000003;
        h ^= this.cameraPosition.hashCode();
        h *= 1000003;
        h ^= this.initialCameraUpdated ? 1231 : 1237;
        h *= 1000003;
        h ^= this.forceUpdateFlag ? 1231 : 1237;
        return h;
    }

    @Override
    public boolean isForceUpdateFlag() {
        return this.forceUpdateFlag;
    }

    @Override
    public boolean isInitialCameraUpdated() {
        return this.initialCameraUpdated;
    }

    @Override
    public long getPolicyId() {
        return this.policyId;
    }

    @Override
    public boolean isShortInfo() {
        return this.shortInfo;
    }

    @Override
    public boolean isShowSearchBar() {
        return this.showSearchBar;
    }

    @Override
    public ClinicDetailsState.Builder toBuilder() {
        // The copy starts with every property set, so building it unchanged yields a value equal
        // to this one.
        return new Builder(this);
    }

    @Override
    public boolean isUpdateCamera() {
        return this.updateCamera;
    }

    @Override
    public int getFilterId() {
        return this.filterId;
    }

    public String toString() {
        // Prints every property in declaration order; the list and the nested objects print
        // through their own toString.
        return "ClinicDetailsState{"
                + "primaryState=" + this.primaryState + ", "
                + "error=" + this.error + ", "
                + "filterId=" + this.filterId + ", "
                + "clinicDetailItems=" + this.clinicDetailItems + ", "
                + "clinicItem=" + this.clinicItem + ", "
                + "currentLocation=" + this.currentLocation + ", "
                + "clinicId=" + this.clinicId + ", "
                + "policyId=" + this.policyId + ", "
                + "behaviorState=" + this.behaviorState + ", "
                + "updateCamera=" + this.updateCamera + ", "
                + "shortInfo=" + this.shortInfo + ", "
                + "showSearchBar=" + this.showSearchBar + ", "
                + "cameraPosition=" + this.cameraPosition + ", "
                + "initialCameraUpdated=" + this.initialCameraUpdated + ", "
                + "forceUpdateFlag=" + this.forceUpdateFlag + "}";
    }

    /**
     * Boxed fields stay null until set, and that is how build() detects missing properties. Every
     * setter returns this for chaining.
     */
    static final class Builder extends ClinicDetailsState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private Integer filterId;
        private List<ClinicDetailItem> clinicDetailItems;
        private ClinicItem clinicItem;
        private GeoPoint currentLocation;
        private Long clinicId;
        private Long policyId;
        private Integer behaviorState;
        private Boolean updateCamera;
        private Boolean shortInfo;
        private Boolean showSearchBar;
        private GeoPoint cameraPosition;
        private Boolean initialCameraUpdated;
        private Boolean forceUpdateFlag;

        /**
         * Used by defaultState; every property starts unset here.
         */
        Builder() {
        }

        /**
         * Copies through the getters, which boxes the primitives. When the source is a built
         * value, every field here ends up non-null.
         */
        private Builder(ClinicDetailsState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.filterId = source.getFilterId();
            this.clinicDetailItems = source.getClinicDetailItems();
            this.clinicItem = source.getClinicItem();
            this.currentLocation = source.getCurrentLocation();
            this.clinicId = source.getClinicId();
            this.policyId = source.getPolicyId();
            this.behaviorState = source.getBehaviorState();
            this.updateCamera = source.isUpdateCamera();
            this.shortInfo = source.isShortInfo();
            this.showSearchBar = source.isShowSearchBar();
            this.cameraPosition = source.getCameraPosition();
            this.initialCameraUpdated = source.isInitialCameraUpdated();
            this.forceUpdateFlag = source.isForceUpdateFlag();
        }

        @Override
        public ClinicDetailsState.Builder setBehaviorState(int behaviorState) {
            this.behaviorState = behaviorState;
            return this;
        }

        /**
         * Collects the names of all unset properties before failing, so one exception reports them
         * together. For example, building straight from defaultState leaves clinicId, policyId and
         * showSearchBar unset. missing grows to " clinicId", then " clinicId policyId", then "
         * clinicId policyId showSearchBar", and the message becomes "Missing required properties:
         * clinicId policyId showSearchBar".
         */
        @Override
        public ClinicDetailsState build() {
            String missing = "";
            if (this.primaryState == null) {
                missing = missing + " primaryState";
            }

            if (this.error == null) {
                missing = missing + " error";
            }

            if (this.filterId == null) {
                missing = missing + " filterId";
            }

            if (this.clinicDetailItems == null) {
                missing = missing + " clinicDetailItems";
            }

            if (this.clinicItem == null) {
                missing = missing + " clinicItem";
            }

            if (this.currentLocation == null) {
                missing = missing + " currentLocation";
            }

            if (this.clinicId == null) {
                missing = missing + " clinicId";
            }

            if (this.policyId == null) {
                missing = missing + " policyId";
            }

            if (this.behaviorState == null) {
                missing = missing + " behaviorState";
            }

            if (this.updateCamera == null) {
                missing = missing + " updateCamera";
            }

            if (this.shortInfo == null) {
                missing = missing + " shortInfo";
            }

            if (this.showSearchBar == null) {
                missing = missing + " showSearchBar";
            }

            if (this.cameraPosition == null) {
                missing = missing + " cameraPosition";
            }

            if (this.initialCameraUpdated == null) {
                missing = missing + " initialCameraUpdated";
            }

            if (this.forceUpdateFlag == null) {
                missing = missing + " forceUpdateFlag";
            }

            if (!missing.isEmpty()) {
                // Each name was appended with a leading space, so no separator is needed after the
                // colon.
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Unboxing here cannot throw, since every boxed field was checked for null above.
                return new ClinicDetailsStateValue(this.primaryState, this.error, this.filterId, this.clinicDetailItems, this.clinicItem, this.currentLocation, this.clinicId, this.policyId, this.behaviorState, this.updateCamera, this.shortInfo, this.showSearchBar, this.cameraPosition, this.initialCameraUpdated, this.forceUpdateFlag);
            }
        }

        @Override
        public ClinicDetailsState.Builder setCameraPosition(GeoPoint cameraPosition) {
            // This setter, like the other object-typed setters, throws NullPointerException naming
            // the property. build() therefore never sees a reference that was explicitly set to
            // null.
            if (cameraPosition == null) {
                throw new NullPointerException("Null cameraPosition");
            } else {
                this.cameraPosition = cameraPosition;
                return this;
            }
        }

        @Override
        public ClinicDetailsState.Builder setClinicDetailItems(List<ClinicDetailItem> clinicDetailItems) {
            if (clinicDetailItems == null) {
                throw new NullPointerException("Null clinicDetailItems");
            } else {
                this.clinicDetailItems = clinicDetailItems;
                return this;
            }
        }

        @Override
        public ClinicDetailsState.Builder setClinicId(long clinicId) {
            // Primitive setters autobox, so any value, including 0 or a negative id, counts as
            // set. A property is missing only if its setter was never called.
            this.clinicId = clinicId;
            return this;
        }

        @Override
        public ClinicDetailsState.Builder setClinicItem(ClinicItem clinicItem) {
            if (clinicItem == null) {
                throw new NullPointerException("Null clinicItem");
            } else {
                this.clinicItem = clinicItem;
                return this;
            }
        }

        @Override
        public ClinicDetailsState.Builder setCurrentLocation(GeoPoint currentLocation) {
            if (currentLocation == null) {
                throw new NullPointerException("Null currentLocation");
            } else {
                this.currentLocation = currentLocation;
                return this;
            }
        }

        @Override
        public ClinicDetailsState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            } else {
                this.error = error;
                return this;
            }
        }

        @Override
        public ClinicDetailsState.Builder setForceUpdateFlag(boolean forceUpdateFlag) {
            this.forceUpdateFlag = forceUpdateFlag;
            return this;
        }

        @Override
        public ClinicDetailsState.Builder setInitialCameraUpdated(boolean initialCameraUpdated) {
            this.initialCameraUpdated = initialCameraUpdated;
            return this;
        }

        @Override
        public ClinicDetailsState.Builder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public ClinicDetailsState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            } else {
                this.primaryState = primaryState;
                return this;
            }
        }

        @Override
        public ClinicDetailsState.Builder setShortInfo(boolean shortInfo) {
            this.shortInfo = shortInfo;
            return this;
        }

        @Override
        public ClinicDetailsState.Builder setShowSearchBar(boolean showSearchBar) {
            this.showSearchBar = showSearchBar;
            return this;
        }

        @Override
        public ClinicDetailsState.Builder setUpdateCamera(boolean updateCamera) {
            this.updateCamera = updateCamera;
            return this;
        }

        public ClinicDetailsState.Builder setFilterId(int filterId) {
            this.filterId = filterId;
            return this;
        }
    }
}
