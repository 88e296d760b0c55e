/*
 * Immutable pair of filter id and filter type behind FilterScreen.FilterParams. It supplies
 * equality, hash and text forms. The nested builder checks that both fields were set and then
 * creates the parcelable subclass.
 */
package filter;

import app.filter.state.FilterType;

abstract class FilterParamsValue extends FilterScreen.FilterParams {

    private final int filterId;
    private final FilterType filterType;

    FilterParamsValue(int filterId, FilterType filterType) {
        this.filterId = filterId;
        // Null is rejected here so that equals and hashCode can call filterType methods without a
        // guard.
        if (filterType == null) {
            throw new NullPointerException("Null filterType");
        }
        this.filterType = filterType;
    }

    @Override
    public int getFilterId() {
        return filterId;
    }

    @Override
    public FilterType getFilterType() {
        return filterType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilterScreen.FilterParams) {
            FilterScreen.FilterParams that = (FilterScreen.FilterParams) o;
            // Equal to any FilterParams with the same id and type, whatever its concrete class.
            return filterId == that.getFilterId() && filterType.equals(that.getFilterType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: for filterId 2, 2 ^ 1000003 is 1000001, and multiplying by 1000003 overflows
        // int and wraps; the result is then XORed with the type's hash.
        return ((filterId ^ 1000003) * 1000003) ^ filterType.hashCode();
    }

    @Override
    public String toString() {
        return "Params{filterId=" + filterId + ", filterType=" + filterType + "}";
    }

    static final class FilterParamsValueBuilder extends FilterScreen.FilterParams.FilterParamsBuilder {

        /**
         * Boxed so that an unset id is null and can be reported; build checks both fields and
         * names every missing one in a single message.
         */
        private Integer filterId;
        private FilterType filterType;

        @Override
        public FilterScreen.FilterParams build() {
            String missing = "";
            if (filterId == null) {
                missing = missing + " filterId";
            }
            if (filterType == null) {
                missing = missing + " filterType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Safe to unbox filterId here because the checks above have passed.
            return new FilterParamsParcel(filterId, filterType);
        }

        @Override
        public FilterScreen.FilterParams.FilterParamsBuilder filterId(int id) {
            filterId = id;
            return this;
        }

        @Override
        public FilterScreen.FilterParams.FilterParamsBuilder filterType(FilterType type) {
            // Rejecting null at the setter keeps the missing-field report for fields that were
            // never set.
            if (type == null) {
                throw new NullPointerException("Null filterType");
            }
            filterType = type;
            return this;
        }
    }
}
