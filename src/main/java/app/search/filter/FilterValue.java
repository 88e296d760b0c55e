/*
 * Concrete immutable Filter that keeps the five properties in final fields, plus the builder used
 * by Filter.builder() and toBuilder(). The builder keeps id and released boxed and the sets
 * nullable, so build() can tell an unset property from a set one and list every missing one. Sets
 * are stored by reference, never copied, so a filter and any builder or filter derived from it
 * through toBuilder share the same Set objects.
 */
package app.search.filter;

import java.util.Set;

final class FilterValue extends Filter {

    /**
     * Private, so instances come only from FilterValueBuilder.build(), which has already rejected
     * unset values; the set arguments arrive in the order garroRiaIds, metroIds,
     * medicalSpecialIds.
     */
    private FilterValue(
            int id,
            Set<Long> medicalCares,
            Set<Long> metros,
            Set<Long> medicalSpecials,
            boolean released) {
        this.id = id;
        this.garroRiaIds = medicalCares;
        this.metroIds = metros;
        this.medicalSpecialIds = medicalSpecials;
        this.released = released;
    }

    private final int id;

    @Override
    public int getId() {
        return id;
    }

    private final Set<Long> garroRiaIds;

    @Override
    public Set<Long> getGarroRiaIds() {
        return garroRiaIds;
    }

    private final Set<Long> metroIds;

    @Override
    public Set<Long> getMetroIds() {
        return metroIds;
    }

    private final Set<Long> medicalSpecialIds;

    @Override
    public Set<Long> getMedicalSpecialIds() {
        return medicalSpecialIds;
    }

    private final boolean released;

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public Filter.Builder toBuilder() {
        // The new builder starts with every property set, so build() on it succeeds without
        // further calls.
        return new FilterValueBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any Filter through its getters, using Set.equals for the id sets, so sets
        // with the same elements are equal even if their implementations differ.
        if (o instanceof Filter) {
            Filter that = (Filter) o;
            return id == that.getId()
                    && garroRiaIds.equals(that.getGarroRiaIds())
                    && metroIds.equals(that.getMetroIds())
                    && medicalSpecialIds.equals(that.getMedicalSpecialIds())
                    && released == that.isReleased();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003 with int wraparound;
        // released contributes 1231 or 1237, the same values Boolean.hashCode uses.
        return ((((id ^ 1000003) * 1000003 ^ garroRiaIds.hashCode()) * 1000003 ^ metroIds.hashCode()) * 1000003
                ^ medicalSpecialIds.hashCode()) * 1000003 ^ (released ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Filter{id=" + id + ", garroRiaIds=" + garroRiaIds + ", metroIds=" + metroIds
                + ", medicalSpecialIds=" + medicalSpecialIds + ", released=" + released + "}";
    }

    static final class FilterValueBuilder extends Filter.Builder {

        /**
         * Starts with nothing set; Filter.builder() fills in the defaults before handing the
         * builder out.
         */
        FilterValueBuilder() {
        }

        /**
         * Copies the source's set references, so the builder and the source share the same Set
         * objects.
         */
        private FilterValueBuilder(Filter source) {
            this.id = source.getId();
            this.garroRiaIds = source.getGarroRiaIds();
            this.metroIds = source.getMetroIds();
            this.medicalSpecialIds = source.getMedicalSpecialIds();
            this.released = source.isReleased();
        }

        /**
         * Boxed so that null means never set; setId itself accepts any int, including -1.
         */
        private Integer id;

        @Override
        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        private Set<Long> garroRiaIds;

        @Override
        public Builder setGarroRiaIds(Set<Long> garroRiaIds) {
            // Null sets are rejected at the setter, so a set field can be null at build() only if
            // its setter was never called.
            if (garroRiaIds == null) {
                throw new NullPointerException("Null garroRiaIds");
            }
            this.garroRiaIds = garroRiaIds;
            return this;
        }

        private Set<Long> metroIds;

        @Override
        public Builder setMetroIds(Set<Long> metroIds) {
            if (metroIds == null) {
                throw new NullPointerException("Null metroIds");
            }
            this.metroIds = metroIds;
            return this;
        }

        private Set<Long> medicalSpecialIds;

        @Override
        public Builder setMedicalSpecialIds(Set<Long> medicalSpecialIds) {
            if (medicalSpecialIds == null) {
                throw new NullPointerException("Null medicalSpecialIds");
            }
            this.medicalSpecialIds = medicalSpecialIds;
            return this;
        }

        /**
         * Boxed for the same reason as id, so build() can report it as missing.
         */
        private Boolean released;

        @Override
        public Builder setReleased(boolean released) {
            this.released = released;
            return this;
        }

        @Override
        public Filter build() {
            // Example: new FilterValueBuilder() with only setId(3) fails with "Missing required
            // properties: garroRiaIds metroIds medicalSpecialIds released".
            String missing = "";
            // All five properties are checked before throwing, so the message lists every missing
            // one in field order.
            if (this.id == null) {
                missing += " id";
            }
            if (this.garroRiaIds == null) {
                missing += " garroRiaIds";
            }
            if (this.metroIds == null) {
                missing += " metroIds";
            }
            if (this.medicalSpecialIds == null) {
                missing += " medicalSpecialIds";
            }
            if (this.released == null) {
                missing += " released";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new FilterValue(
                    this.id,
                    this.garroRiaIds,
                    this.metroIds,
                    this.medicalSpecialIds,
                    this.released);
        }
    }

}
