package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.onboarding.OnboardingFragment;

/**
 * Injects OnboardingFragment members; the nested factory receives the fragment instance.
 */
public interface OnboardingSubcomponent extends AndroidInjector<OnboardingFragment> {
    interface OnboardingSubcomponentBuilder extends AndroidInjector.Factory<OnboardingFragment>{

    }
}
