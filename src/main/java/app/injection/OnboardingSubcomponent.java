/*
 * Members injector for OnboardingFragment; Factory and OnboardingSubcomponentBuilder both extend
 * Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.onboarding.OnboardingFragment;

public interface OnboardingSubcomponent extends AndroidInjector<OnboardingFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<OnboardingFragment> {}
    interface Factory extends Builder {}
    interface OnboardingSubcomponentBuilder extends Builder {}
}
