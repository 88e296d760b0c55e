/*
 * Navigation screen whose getFragment creates a new CalreBexAddFileFragment through its
 * newInstance factory method on every call.
 */
package guarantee.addfile;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;

public class CalreBexAddFileScreen extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return CalreBexAddFileFragment.newInstance();
    }
}
