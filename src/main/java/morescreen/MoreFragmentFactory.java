/*
 * Screen whose createFragment returns a new MoreFragment from its newInstance method on each call.
 */
package morescreen;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.more.MoreFragment;

import app.screens.Fragment2;

public final class MoreFragmentFactory extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return MoreFragment.newInstance();
    }
}
