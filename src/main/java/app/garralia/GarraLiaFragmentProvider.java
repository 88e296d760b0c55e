package app.garralia;

import androidx.fragment.app.Fragment;

import du.a_2;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;

public final class GarraLiaFragmentProvider extends a_2 {
    /**
     * Holds no fragment itself; every call goes back to GarraLiaFragment.newInstance().
     */
    @Override
    public Fragment c() {
        return GarraLiaFragment.newInstance();
    }
}
