/*
 * Implements FiltersState as a final value class whose fields are filled by the nested Builder and
 * checked for null in build(). equals and hashCode cover all six fields in the same order. The
 * three lists are kept exactly as passed, so changing a list afterwards changes what the state
 * reports, its equality and its hash.
 */
package app.filters2;

import teldazo.MedicalFunction;
import app.domain.garroria.GarroRia;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.subway2.SubwayStation;

import java.util.List;

final class FiltersStateImpl extends FiltersState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final int filterId;
    private final List<GarroRia> medicalHelps;
    private final List<SubwayStation> subwayStations;
    private final List<MedicalFunction> medicalFunctions;

    /**
     * Stores the lists by reference without copying. Builder.build() has already refused null for
     * every argument.
     */
    private FiltersStateImpl(LoadStatus primaryState, ErrorInfo error, int filterId, List<GarroRia> medicalHelps, List<SubwayStation> subwayStations, List<MedicalFunction> medicalFunctions) {
        this.primaryState = primaryState;
        this.error = error;
        this.filterId = filterId;
        this.medicalHelps = medicalHelps;
        this.subwayStations = subwayStations;
        this.medicalFunctions = medicalFunctions;
    }

    public LoadStatus getStatus() {
        return this.primaryState;
    }

    public ErrorInfo getError() {
        return this.error;
    }

    public int getFilterId() {
        return this.filterId;
    }

    public List<MedicalFunction> getMedicalFunctions() {
        return this.medicalFunctions;
    }

    public List<GarroRia> getMedicalHelps() {
        return this.medicalHelps;
    }

    public List<SubwayStation> getSubwayStations() {
        return this.subwayStations;
    }

    /**
     * Accepts any FiltersState implementation. Lists compare by List.equals, so order and element
     * equality both count: [a, b] does not equal [b, a].
     */
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            // A full match breaks out of the labelled block with true. Anything else, including
            // null or another type, ends at false.
            compare: {
                if (o instanceof FiltersState) {
                    FiltersState that = (FiltersState)o;
                    if (this.primaryState.equals(that.getStatus()) && this.error.equals(that.getError()) && this.filterId == that.getFilterId() && this.medicalHelps.equals(that.getMedicalHelps()) && this.subwayStations.equals(that.getSubwayStations()) && this.medicalFunctions.equals(that.getMedicalFunctions())) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    /**
     * Mixes the six field hashes in the order equals checks them. Equal states therefore share a
     * hash.
     */
    public int hashCode() {
        int primaryStateHash = this.primaryState.hashCode();
        int errorHash = this.error.hashCode();
        // An int serves as its own hash, matching Integer.hashCode.
        int filterIdHash = this.filterId;
        int medicalHelpsHash = this.medicalHelps.hashCode();
        int subwayStationsHash = this.subwayStations.hashCode();
        int medicalFunctionsHash = this.medicalFunctions.hashCode();
        // Each step XORs in the next field hash and multiplies by 1000003, wrapping on overflow.
        // Because the step is repeated, the same values in different fields usually hash
        // differently.
        return (((((primaryStateHash ^ 1000003) * 1000003 ^ errorHash) * 1000003 ^ filterIdHash) * 1000003 ^ medicalHelpsHash) * 1000003 ^ subwayStationsHash) * 1000003 ^ medicalFunctionsHash;
    }

    public String toString() {
        return "FiltersState{primaryState=" + this.primaryState + ", error=" + this.error + ", filterId=" + this.filterId + ", medicalHelps=" + this.medicalHelps + ", subwayStations=" + this.subwayStations + ", medicalFunctions=" + this.medicalFunctions + "}";
    }

    public FiltersState.Builder toBuilder() {
        return new FiltersStateImpl.Builder(this);
    }

    /**
     * filterId is a boxed Integer so that null can mean "never set". An int would default to 0 and
     * hide a missing id.
     */
    static final class Builder extends FiltersState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private Integer filterId;
        private List<GarroRia> medicalHelps;
        private List<SubwayStation> subwayStations;
        private List<MedicalFunction> medicalFunctions;

        Builder() {
        }

        /**
         * Copies all six values through the getters, so a builder made by toBuilder() passes
         * build() unchanged. The lists are shared, not copied.
         */
        private Builder(FiltersState that) {
            this.primaryState = that.getStatus();
            this.error = that.getError();
            this.filterId = that.getFilterId();
            this.medicalHelps = that.getMedicalHelps();
            this.subwayStations = that.getSubwayStations();
            this.medicalFunctions = that.getMedicalFunctions();
        }

        /**
         * Autoboxes the id, which marks it as set. Any int, including 0 or a negative number, is
         * accepted.
         */
        public FiltersState.Builder setFilterId(int filterId) {
            this.filterId = filterId;
            return this;
        }

        public FiltersState.Builder setMedicalFunctions(List<MedicalFunction> medicalFunctions) {
            if (medicalFunctions == null) {
                throw new NullPointerException("Null medicalFunctions");
            } else {
                this.medicalFunctions = medicalFunctions;
                return this;
            }
        }

        public FiltersState.Builder setMedicalHelps(List<GarroRia> medicalHelps) {
            if (medicalHelps == null) {
                throw new NullPointerException("Null medicalHelps");
            } else {
                this.medicalHelps = medicalHelps;
                return this;
            }
        }

        public FiltersState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            } else {
                this.primaryState = primaryState;
                return this;
            }
        }

        public FiltersState.Builder setSubwayStations(List<SubwayStation> subwayStations) {
            if (subwayStations == null) {
                throw new NullPointerException("Null subwayStations");
            } else {
                this.subwayStations = subwayStations;
                return this;
            }
        }

        /**
         * Lists the name of every null field in check order before failing, so one exception
         * reports them all. For example, a builder from builder() with no setFilterId call fails
         * with "Missing required properties: filterId".
         */
        public FiltersState build() {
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

            if (this.medicalHelps == null) {
                missing = missing + " medicalHelps";
            }

            if (this.subwayStations == null) {
                missing = missing + " subwayStations";
            }

            if (this.medicalFunctions == null) {
                missing = missing + " medicalFunctions";
            }

            // An empty string means every field is set. Unboxing filterId in the constructor call
            // is then safe.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new FiltersStateImpl(this.primaryState, this.error, this.filterId, this.medicalHelps, this.subwayStations, this.medicalFunctions);
            }
        }

        /**
         * Null is refused here, so build() sees a null error only if this setter was never called
         * on a fresh Builder().
         */
        public FiltersState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            } else {
                this.error = error;
                return this;
            }
        }
    }
}
