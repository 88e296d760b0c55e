/*
 * Describes the navigation destination that opens FiltersFragment with a FiltersParams value. The
 * screen stores the params and passes them to FiltersFragment.newInstance on each createFragment
 * call.
 */
package app.filters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import navigation.FragmentScreen;
import ru.brabetix.app.presentation.filters.FiltersFragment;

public final class FiltersScreen extends FragmentScreen {

    private final FiltersParams params;

    public FiltersScreen(FiltersParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return FiltersFragment.newInstance(params);
    }

    public static abstract class FiltersParams implements Parcelable {
        public abstract int getFilterId();

        public static FiltersParamsBuilder builder() {
            // Presets filterId to 0, so build() never throws for a missing id; callers such as
            // PolicyPresenter.openFilters replace that value.
            return new FiltersParamsValue.FiltersParamsValueBuilder()
                    .setFilterId(0);
        }

        public static abstract class FiltersParamsBuilder {
            public abstract FiltersParamsBuilder setFilterId(int id);

            public abstract FiltersParams build();
        }
    }
}
