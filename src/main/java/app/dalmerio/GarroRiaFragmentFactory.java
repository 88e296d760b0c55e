package app.dalmerio;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.garroria.GarroRiaFragment;

public final class GarroRiaFragmentFactory extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    @Override
    public Fragment getFragment() {
        // Holds no state. Each call returns the fragment from GarroRiaFragment.newInstance().
        return GarroRiaFragment.newInstance();
    }
}
