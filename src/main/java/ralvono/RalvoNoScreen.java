/*
 * Navigation screen without parameters whose getFragment returns the result of
 * RalvoNoFragment.newInstance.
 */
package ralvono;

import androidx.fragment.app.Fragment;

import navigation.FragmentScreen;

import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;

public final class RalvoNoScreen extends FragmentScreen {

    public RalvoNoScreen() {

    }

    @Override
    public Fragment getFragment() {
        return RalvoNoFragment.newInstance();
    }
}
