/*
 * Navigation screen whose fragment is a new SyroTecFragment instance built on each call.
 */
package syrotec;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.syrotec.SyroTecFragment;

import screens.AppFragmentScreen;

public final class SyroTecScreen extends AppFragmentScreen {
    @Override
    public Fragment createFragment() {
        return SyroTecFragment.newInstance();
    }
}
