/*
 * Navigation screen for the AlleRix fragment, carrying a Parcelable Params that holds one clinic
 * id. Callers get a builder from Params.newBuilder, whose build() returns the package-private
 * ClinicIdParamsImpl, so code outside this package sees only the abstract Params API.
 */
package allerix;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;
import ru.brabetix.app.presentation.allerix.AlleRixFragment;

/**
 * Navigation target that creates a AlleRixFragment with the given params on each createFragment
 * call.
 */
public final class AlleRixScreen extends Fragment2 {

    /**
     * Passed unchanged to every fragment created by this screen.
     */
    private final Params params;

    public AlleRixScreen(Params params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return AlleRixFragment.newInstance(params);
    }

    public abstract static class Params implements Parcelable {

        /**
         * Builder whose build() throws IllegalStateException if clinicId was never set.
         */
        public static Params.Builder newBuilder() {
            return new ClinicIdParams.Builder();
        }

        public abstract long clinicId();

        public abstract static class Builder {
            public abstract Params.Builder clinicId(long clinicId);
            public abstract Params build();
        }

    }

}
