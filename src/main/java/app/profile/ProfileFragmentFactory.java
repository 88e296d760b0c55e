/*
 * Fragment2 subclass whose createFragment() supplies whatever ProfileFragment.newInstance()
 * returns, on every call.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.profile.ProfileFragment;

public final class ProfileFragmentFactory extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return ProfileFragment.newInstance();
    }
}
