/*
 * Describes a navigation screen whose fragment is BrataTiaFragment, made from a BrataTiaArgs
 * value. Callers start from BrataTiaArgs.builder(), which presets all three arguments, change any
 * they need, call build() and pass the result to the constructor; createFragment() then hands
 * those args to the fragment.
 */
package app.bratatia;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import javax.annotation.Nonnull;

import navigation.FragmentScreen;
import ru.brabetix.R;
import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;

public final class BrataTiaRoute extends FragmentScreen {
    private final BrataTiaArgs params;

    /**
     * The args are kept as given and handed unchanged to BrataTiaFragment.newInstance each
     * time createFragment() runs.
     */
    public BrataTiaRoute(@Nonnull BrataTiaArgs params) {
        this.params = params;
    }

    @NonNull
    @Override
    public Fragment createFragment() {
        return BrataTiaFragment.newInstance(params);
    }

    /**
     * Declares Parcelable but implements none of its methods, so a concrete subclass has to supply
     * them.
     */
    public static abstract class BrataTiaArgs implements Parcelable {
        public abstract boolean getBackIsLogout();

        public abstract boolean getNavigationEnabled();

        @StringRes
        public abstract int getTitleResId();

        public static abstract class BrataTiaArgsBuilder {
            public BrataTiaArgsBuilder() {
            }

            public abstract BrataTiaArgsBuilder setBackIsLogout(boolean backIsLogout);

            public abstract BrataTiaArgsBuilder setNavigationEnabled(boolean hasNavigation);

            public abstract BrataTiaArgsBuilder setTitleResId(@StringRes int titleResId);

            public abstract BrataTiaArgs build();
        }

        public static BrataTiaArgsBuilder builder() {
            // Presets enabled navigation, the finished_policy_title string and a back action that
            // does not log out; calling a setter later replaces any of these values.
            return new BrataTiaParams.BrataTiaParamsBuilderImpl()
                    .setNavigationEnabled(true)
                    .setTitleResId(R.string.finished_policy_title)
                    .setBackIsLogout(false);
        }
    }
}
