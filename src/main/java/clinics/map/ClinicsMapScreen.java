/*
 * Navigation screen that builds a fresh ClinicsMapFragment through its newInstance factory method
 * each time it is asked.
 */
package clinics.map;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;

public class ClinicsMapScreen extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return ClinicsMapFragment.newInstance();
    }
}
