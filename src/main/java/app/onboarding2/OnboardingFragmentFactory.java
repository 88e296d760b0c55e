/*
 * Fragment2 subclass whose createFragment() supplies whatever OnboardingFragment.newInstance()
 * returns, on every call.
 */
package app.onboarding2;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.onboarding.OnboardingFragment;

public class OnboardingFragmentFactory extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return OnboardingFragment.newInstance();
    }
}
