/*
 * Navigation screen that creates FilterFragment from its FilterParams. FilterParams is the
 * parcelable contract carrying a filter id and a FilterType, built through FilterParamsValue's
 * builder.
 */
package filter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.filter.state.FilterType;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.filter.FilterFragment;

public final class FilterScreen extends SupportAppScreen {

    private final FilterParams params;

    public FilterScreen(FilterParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment receives the same params object on each call.
        return FilterFragment.newInstance(params);
    }

    public static abstract class FilterParams implements Parcelable {

        public static FilterParams.FilterParamsBuilder builder() {
            // A fresh builder starts with neither field set; build throws IllegalStateException
            // naming whichever of filterId and filterType is missing.
            return new FilterParamsValue.FilterParamsValueBuilder();
        }

        public abstract int getFilterId();

        public abstract FilterType getFilterType();

        public static abstract class FilterParamsBuilder {

            public abstract FilterParamsBuilder filterId(int id);
            public abstract FilterParamsBuilder filterType(FilterType type);
            public abstract FilterParams build();
        }
    }
}
