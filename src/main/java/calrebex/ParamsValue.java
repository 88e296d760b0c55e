/*
 * Holds the two Params values, rejects a null request type and provides value-based equals,
 * hashCode and toString. ValueBuilder collects the values, checks that both were set and builds a
 * ParamsParcel, so every builder-made Params is also parcelable.
 */
package calrebex;

import app.data.guarantee.ReceptionRecord;

import calrebex.CalreBexRoute.Params;

/**
 * Value type behind CalreBexRoute.Params. Equality and hash use only requestType and
 * clinicId, so two instances with the same pair are interchangeable.
 */
abstract class ParamsValue extends Params {

    private final ReceptionRecord.ReceptionType requestType;
    private final long clinicId;

    @Override
    public ReceptionRecord.ReceptionType getRequestType() {
        return requestType;
    }

    @Override
    public long getClinicId() {
        return clinicId;
    }

    ParamsValue(
        ReceptionRecord.ReceptionType requestType,
        long clinicId
    ) {
        // Reached from both ValueBuilder and ParamsParcel's CREATOR. The null check lets equals
        // and hashCode call requestType without any null handling.
        if (requestType == null) {
            throw new NullPointerException("Null requestType");
        }
        this.requestType = requestType;
        this.clinicId = clinicId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Params is accepted, not only ParamsValue, and it is compared through its getters.
        if (o instanceof Params) {
            Params that = (Params) o;
            return this.requestType.equals(that.getRequestType())
                && this.clinicId == that.getClinicId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.requestType.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit id into the hash, and the compound ^= narrows the long result to int.
        // For clinicId 5 the upper half is 0, so 5 is XORed in.
        h$ ^= (this.clinicId >>> 32) ^ this.clinicId;
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
            + "requestType=" + requestType + ", "
            + "clinicId=" + clinicId
            + "}";
    }

    static final class ValueBuilder extends Params.Builder {

        private ReceptionRecord.ReceptionType requestType;
        /**
         * Boxed so that null can mark a clinic id that was never set.
         */
        private Long clinicId;

        @Override
        public Params build() {
            // Gathers every missing property before throwing. With neither setter called, the
            // message reads "Missing required properties: requestType clinicId".
            String missing = "";
            if (this.requestType == null) {
                missing += " requestType";
            }
            if (this.clinicId == null) {
                missing += " clinicId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParamsParcel(
                this.requestType,
                this.clinicId);
        }

        @Override
        public Params.Builder setRequestType(ReceptionRecord.ReceptionType requestType) {
            if (requestType == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = requestType;
            return this;
        }

        @Override
        public Params.Builder setClinicId(long clinicId) {
            this.clinicId = clinicId;
            return this;
        }
    }

}
