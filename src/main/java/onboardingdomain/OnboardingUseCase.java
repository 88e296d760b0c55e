package onboardingdomain;

import java.util.List;

import io.reactivex.Single;

import onboarding.OnboardingItem;
import onboarding2.OnboardingPagesSource;

/**
 * Gives the onboarding pages in the order they are shown.
 */
public class OnboardingUseCase {

    private final OnboardingPagesSource pagesSource;

    public OnboardingUseCase(OnboardingPagesSource pagesSource) {
        this.pagesSource = pagesSource;
    }

    public Single<List<OnboardingItem>> loadPages() {
        return pagesSource.loadPages();
    }
}
