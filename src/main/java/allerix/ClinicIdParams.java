/*
 * Value base for AlleRixScreen.Params that holds one clinic id and bases equality, hashing and
 * text form on that id alone; its Builder checks the id was set before creating the parcelable
 * ClinicIdParamsImpl.
 */
package allerix;

abstract class ClinicIdParams extends AlleRixScreen.Params {

    ClinicIdParams(long clinicId) {
        this.clinicId = clinicId;
    }

    private final long clinicId;

    @Override
    public long clinicId() {
        return clinicId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Params implementation by clinicId(), not only this class.
        if (o instanceof AlleRixScreen.Params) {
            AlleRixScreen.Params that = (AlleRixScreen.Params) o;
            return (this.clinicId == that.clinicId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the high 32 bits into the low ones, and the compound assignment keeps the low int;
        // for clinicId 5 this gives 1000003 ^ 5 = 1000006.
        h$ ^= (this.clinicId >>> 32) ^ this.clinicId;
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "clinicId=" + clinicId
                + "}";
    }

    static final class Builder extends AlleRixScreen.Params.Builder {
        /**
         * Boxed Long, so null means the setter was never called.
         */
        private Long clinicId;
        @Override
        public AlleRixScreen.Params.Builder clinicId(long clinicId) {
            this.clinicId = clinicId;
            return this;
        }
        @Override
        public AlleRixScreen.Params build() {
            String missing = "";
            if (clinicId == null) {
                missing += " clinicId";
            }
            if (!missing.isEmpty()) {
                throw new java.lang.IllegalStateException("Missing required properties:" + missing);
            }
            return new ClinicIdParamsImpl(clinicId);
        }

    }

}
