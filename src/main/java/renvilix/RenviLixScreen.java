/*
 * Navigation screen whose fragment is built from Params carrying one ReceptionType. Callers build
 * Params through newBuilder, which returns the package-private RenviLixParams.Builder, so the
 * concrete Parcelable type stays hidden.
 */
package renvilix;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.data.guarantee.ReceptionRecord;
import app.screens.Fragment2;
import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;

/**
 * Navigation target that hands its Params to CalreBexCreateCheckoutFragment.
 */
public final class RenviLixScreen extends Fragment2 {

    /**
     * Passed as is to each new CalreBexCreateCheckoutFragment.
     */
    private final Params params;

    public RenviLixScreen(Params params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return CalreBexCreateCheckoutFragment.newInstance(params);
    }

    public abstract static class Params implements Parcelable {

        public static Params.Builder newBuilder() {
            // build() on this builder throws until requestType is set.
            return new RenviLixParams.Builder();
        }

        public abstract ReceptionRecord.ReceptionType requestType();

        public abstract static class Builder {
            public abstract Params.Builder requestType(ReceptionRecord.ReceptionType requestType);

            public abstract Params build();
        }

    }

}
