/*
 * Navigation screen that carries a Params value and hands it to the create-form fragment when the
 * navigator asks for that fragment. Params is parcelable and is built through Builder, whose
 * implementation is ParamsValue.ValueBuilder, so callers must set both the request type and the
 * clinic id before calling build.
 */
package calrebex;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.data.guarantee.ReceptionRecord;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;

public final class CalreBexRoute extends SupportAppScreen {

    private final Params params;

    public CalreBexRoute(Params params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // Each call passes the same params instance to the fragment factory.
        return CalreBexCreateFormFragment.newInstance(params);
    }

    public static abstract class Params implements Parcelable {

        public abstract long getClinicId();

        public abstract ReceptionRecord.ReceptionType getRequestType();

        public static Builder builder() {
            // The returned builder's build() produces a ParamsParcel, so every Params made here
            // can be written to a Parcel.
            return new ParamsValue.ValueBuilder();
        }

        public static abstract class Builder {

            public abstract Params build();

            public abstract Builder setRequestType(ReceptionRecord.ReceptionType requestType);

            public abstract Builder setClinicId(long clinicId);

        }

    }

}
