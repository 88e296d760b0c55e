/*
 * Navigation screen that opens ClinicDetailsFragment with a ClinicDetailsParams value. The params
 * type is abstract and Parcelable; builder returns a ParamsValueBuilder whose build yields a
 * ParcelableParams, and defaultParams sets both ids to -1 and hides the search bar.
 */
package app.presentation.clinicparams;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;

public final class ClinicDetailsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final ClinicDetailsParams params;

    public ClinicDetailsScreen(ClinicDetailsParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created on each call, all of them given the same params object held by
        // this screen.
        return ClinicDetailsFragment.newInstance(params);
    }

    public static abstract class ClinicDetailsParams implements Parcelable {
        public static ClinicDetailsParamsBuilder builder() {
            return new ParamsValue.ParamsValueBuilder();
        }

        /**
         * Every builder property must be set or build throws, so defaultParams sets all three
         * explicitly.
         */
        public static ClinicDetailsParams defaultParams() {
            return builder()
                    .setPolicyId(-1)
                    .setClinicId(-1)
                    .setShowSearchBar(false)
                    .build();
        }

        public abstract long getClinicId();

        public abstract long getPolicyId();

        public abstract boolean isShowSearchBar();

        public static abstract class ClinicDetailsParamsBuilder {

            public abstract ClinicDetailsParamsBuilder setClinicId(long clinicId);

            public abstract ClinicDetailsParamsBuilder setPolicyId(long policyId);

            public abstract ClinicDetailsParamsBuilder setShowSearchBar(boolean showSearchBar);

            public abstract ClinicDetailsParams build();
        }
    }
}
