/*
 * Value implementation of the specialization screen parameters: an id and a clinic flag fixed at
 * construction, with equality, hashing and text built from both. Its nested builder collects both
 * values and returns the parcelable subclass, refusing to build until each has been set.
 */
package specialization;

import specialization.SpecializationScreen.SpecializationParams;

abstract class SpecializationParamsBase extends SpecializationParams {
    private final long id;
    private final boolean isClinic;

    SpecializationParamsBase(long id, boolean isClinic){
        this.id = id;
        this.isClinic = isClinic;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isClinic() {
        return isClinic;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpecializationParams) {
            SpecializationParams that = (SpecializationParams) o;
            // Matches any SpecializationParams with the same id and flag, whatever its concrete
            // class.
            return this.id == that.getId() && this.isClinic == that.isClinic();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits as Long.hashCode does; for id 5 the upper half is 0, so
        // this step gives 1000003 ^ 5 = 1000006.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= isClinic ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "id=" + id
                + ", isClinic=" + isClinic
                + "}";
    }

    final static class SpecializationParamsValueBuilder extends SpecializationParamsBuilder {
        /**
         * Boxed types let build tell an unset value (null) from a set 0 or false.
         */
        private Long id;
        private Boolean isClinic;

        @Override
        public SpecializationParamsBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public SpecializationParamsBuilder setIsClinic(boolean isClinic) {
            this.isClinic = isClinic;
            return this;
        }

        @Override
        public SpecializationParams build() {
            // Collects every missing name before throwing, so an empty builder fails with "Missing
            // required properties: id isClinic".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.isClinic == null) {
                missing += " isClinic";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SpecializationParamsParcel(
                    this.id,
                    this.isClinic);
        }
    }
}
