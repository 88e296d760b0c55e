package screens;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * A screen of the app whose fragment comes from createFragment.
 */
public abstract class AppFragmentScreen extends SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    public abstract Fragment createFragment();
}
