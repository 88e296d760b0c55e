/*
 * Navigation screen that passes its specialization parameters to
 * SpecializationFragment.newInstance. Callers create the parameters through
 * SpecializationParams.builder, set both the id and the clinic flag, then call build, which
 * returns a package-private parcelable implementation.
 */
package specialization;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import navigation.FragmentScreen;

import ru.brabetix.app.presentation.specialization.SpecializationFragment;

public final class SpecializationScreen extends FragmentScreen {

    private final SpecializationParams params;

    public SpecializationScreen(SpecializationParams params) {

        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return SpecializationFragment.newInstance(params);
    }

    /**
     * Public abstract face of the parameters; the shown implementation is the package-private
     * parcelable subclass.
     */
    public static abstract class SpecializationParams implements Parcelable {
        abstract public long getId();
        abstract public boolean isClinic();
        public static SpecializationParamsBuilder builder(){
            return new SpecializationParamsBase.SpecializationParamsValueBuilder();
        }

        public static abstract class SpecializationParamsBuilder {
            public abstract SpecializationParams build();
            public abstract SpecializationParamsBuilder setId(long id);
            public abstract SpecializationParamsBuilder setIsClinic(boolean isClinic);
        }
    }
}
