package guarantee.addfile;

import androidx.fragment.app.Fragment;

import du.a_2;
import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;

public class CalreBexAddFileScreen extends a_2 {
    /**
     * Creates a new fragment on every call; the screen keeps no instance.
     */
    @Override
    public Fragment c() {
        return CalreBexAddFileFragment.newInstance();
    }
}
