/*
 * Implements FiltersParams as an immutable holder of one int filterId. It provides equality,
 * hashing and a builder that checks the id was set before creating a FiltersParamsParcel.
 */
package app.filters;

import app.filters.FiltersScreen.FiltersParams;
import app.filters.FiltersScreen.FiltersParams.FiltersParamsBuilder;

abstract class FiltersParamsValue extends FiltersParams {
    FiltersParamsValue(
            int filterId) {
        this.filterId = filterId;
    }

    private final int filterId;

    @Override
    public int getFilterId() {
        return filterId;
    }

    @Override
    public String toString() {
        return "Params{"
                + "filterId=" + filterId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FiltersParams implementation and compares only the id.
        if (o instanceof FiltersParams) {
            FiltersParams that = (FiltersParams) o;
            return (this.filterId == that.getFilterId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // One round of the multiply-then-XOR scheme; for filterId 7 the result is 1000003 ^ 7 =
        // 1000004.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= filterId;
        return h$;
    }

    static final class FiltersParamsValueBuilder extends FiltersParamsBuilder {
        /**
         * Boxed so that an unset id is null and build() can report it. FiltersParams.builder()
         * sets it to 0 at once, so that path never fails.
         */
        private Integer filterId;

        @Override
        public FiltersParamsBuilder setFilterId(int id) {
            this.filterId = id;
            return this;
        }

        @Override
        public FiltersParams build() {
            String missing = "";
            if (this.filterId == null) {
                missing += " filterId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new FiltersParamsParcel(
                    this.filterId);
        }
    }

}
