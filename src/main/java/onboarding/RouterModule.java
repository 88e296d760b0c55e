package onboarding;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.onboarding.OnboardingFragment;

/**
 * Screen module of OnboardingFragment: the router comes from FragmentRouterModule, and the params
 * are read from the fragment arguments.
 */
public class RouterModule extends FragmentRouterModule<OnboardingFragment> {

    /**
     * Null when the fragment was opened without params (from More, "about the app"), so no
     * arguments were set.
     */
    @Nullable
    public OnboardingScreen.OnboardingParams provideParams(OnboardingFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? null : arguments.getParcelable("SCREEN_PARAMS");
    }
}
