package navigation;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * A screen whose fragment comes from createFragment. Like SupportAppScreen, a screen that creates
 * none gives null.
 */
public abstract class FragmentScreen extends SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    public Fragment createFragment() {
        return null;
    }
}
