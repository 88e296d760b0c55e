package clinics.map;

import androidx.fragment.app.Fragment;

import du.a_2;
import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;

public class ClinicsMapScreen extends a_2 {
    /**
     * Creates a new fragment on every call; the screen keeps no instance.
     */
    @Override
    public Fragment c() {
        return ClinicsMapFragment.newInstance();
    }
}
