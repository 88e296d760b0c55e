package registration;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.registration.RegistrationFragment;

/**
 * Opens the first registration step, the personal data form.
 */
public final class RegistrationTab extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return RegistrationFragment.newInstance();
    }

}
