package app.presentation.passport;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.passport.PassportFragment;

/**
 * The passport data screen, filled in before a payment when the profile data is not verified.
 */
public final class PassportFragmentFactory extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return PassportFragment.newInstance();
    }
}
