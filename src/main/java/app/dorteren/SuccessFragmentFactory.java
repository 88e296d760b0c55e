/*
 * Screen entry whose getFragment builds the success fragment through its newInstance factory each
 * time it is asked.
 */
package app.dorteren;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.guaranteeletterscreatesuccess.CalreBexCreateSuccessFragment;

public final class SuccessFragmentFactory extends Fragment2 {

    @Override
    public Fragment getFragment() {
        return CalreBexCreateSuccessFragment.newInstance();
    }

}
