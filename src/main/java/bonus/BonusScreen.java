/*
 * Navigation screen for the bonus fragment, holding its parameters. BonusParams is the parcelable
 * contract that the fragment receives, and its builder is backed by BonusParamsValue.
 */
package bonus;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.bonus.BonusFragment;

public class BonusScreen extends SupportAppScreen {

    private final BonusParams params;

    public BonusScreen(BonusParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is built from the same params on each call.
        return BonusFragment.newInstance(params);
    }

    public static abstract class BonusParams implements Parcelable {

        public static BonusParams.BonusParamsBuilder builder() {
            // Each call returns a fresh builder with no id set; build throws IllegalStateException
            // until bonusId is called.
            return new BonusParamsValue.BonusParamsValueBuilder();
        }

        public abstract long getBonusId();

        public static abstract class BonusParamsBuilder {

            public abstract BonusParamsBuilder bonusId(long id);
            public abstract BonusParams build();
        }
    }
}
