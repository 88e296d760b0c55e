/*
 * Three filter kinds, each tied to an Android string resource id for its display name, read back
 * through getFilterName.
 */
package app.filter.state;

import ru.brabetix.R;

public enum  FilterType {
    MEDICAL_HELPS(R.string.help_type),
    MEDICAL_FUNCTIONS(R.string.medical_functions),
    METRO(R.string.metro);

    private final int filterName;

    FilterType(int filterName) {
        this.filterName = filterName;
    }

    public static int getFilterName(FilterType filterType) {
        return filterType.filterName;
    }
}
