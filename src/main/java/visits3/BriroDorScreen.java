/*
 * Navigation screen that passes its BriroDorParams to BriroDorFragment.newInstance whenever
 * createFragment() runs. The no-argument constructor falls back to createDefault(), which builds
 * params with tab position -1 and the default visits parameters. The other constructor stores
 * whatever params it is given.
 */
package visits3;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.visits2.VisitsScreen;
import ru.brabetix.app.presentation.brirodor.BriroDorFragment;

@SuppressWarnings("ALL")
public final class BriroDorScreen extends app.screens.Fragment2 {

    /**
     * Sets both values explicitly, because build() throws if either one is left unset.
     */
    public static BriroDorParams createDefault() {
        return BriroDorParams.builder()
            .setTabPosition(-1)
            .setVisitsScreenParams(VisitsScreen.VisitsScreenParams.createDefault())
            .build();
    }

    private final BriroDorParams params;

    public BriroDorScreen() {
        params = createDefault();
    }

    /**
     * Does not check params for null, and createFragment passes the value on unchanged.
     */
    public BriroDorScreen(BriroDorParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return BriroDorFragment.newInstance(params);
    }

    /**
     * Returns the stored instance itself rather than a copy.
     */
    public BriroDorParams getParams() {
        return params;
    }

    @SuppressWarnings("ALL")
    public abstract static class BriroDorParams implements Parcelable {

        public static Builder builder() {
            return new AutoBriroDorParams.Builder();
        }

        public abstract int getTabPosition();

        public abstract VisitsScreen.VisitsScreenParams getVisitsScreenParams();

        /**
         * Builder for {@link BriroDorParams}.
         */
        public abstract static class Builder {

            public abstract Builder setTabPosition(int tabPosition);

            public abstract Builder setVisitsScreenParams(VisitsScreen.VisitsScreenParams visitsScreenParams);

            public abstract BriroDorParams build();
        }

    }

}
