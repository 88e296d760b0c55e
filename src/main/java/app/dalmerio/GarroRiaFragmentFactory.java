package app.dalmerio;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.garroria.GarroRiaFragment;

public final class GarroRiaFragmentFactory extends du.a_2 {

    @Override
    public Fragment c() {
        // Holds no state. Each call returns the fragment from GarroRiaFragment.newInstance().
        return GarroRiaFragment.newInstance();
    }
}
