package app.garralia;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;

public final class GarraLiaFragmentProvider extends SupportAppScreen {
    /**
     * Holds no fragment itself; every call goes back to GarraLiaFragment.newInstance().
     */
    @Override
    public Fragment getFragment() {
        return GarraLiaFragment.newInstance();
    }
}
